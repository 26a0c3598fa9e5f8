/*
 * Read-only holder of a cover URL and a package name; Gson fills the private fields from "cover"
 * and "package_name", and only getters are exposed.
 */
package com.zalrelin.sunriseclock.api.response;

import com.google.gson.annotations.SerializedName;

public class MatchingThemeResponse {

    @SerializedName("cover") private String cover_url;
	@SerializedName("package_name") private String package_name;

	public String getPackage_name() {
		return package_name;
	}

	public String getCover_url() {
		return cover_url;
	}
}
