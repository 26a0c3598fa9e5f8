/*
 * One promoted theme entry; each field is bound to its JSON key by SerializedName, including a
 * list of screenshot strings and the experiment variant id as an int.
 */
package com.zalrelin.sunriseclock.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PromotedThemesResponse {

	@SerializedName("theme_id") public String theme_id;
    @SerializedName("name") public String name;
    @SerializedName("preview_image") public String preview_image;
    @SerializedName("googleplay_url") public String googleplay_url;
    @SerializedName("screenshots") public ArrayList<String> screenshots;
    @SerializedName("experiment_variant_id") public int experiment_variant_id;
	@SerializedName("package_name") public String package_name;
	
}
