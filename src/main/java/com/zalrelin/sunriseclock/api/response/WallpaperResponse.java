/*
 * A thumbnail and image URL pair compared by value: two instances are equal when both URLs match,
 * and null or any other type yields false through Object.equals.
 */
package com.zalrelin.sunriseclock.api.response;

import com.google.gson.annotations.SerializedName;

public class WallpaperResponse {

    @SerializedName("tmb_url") public String tmbUrl;
    @SerializedName("img_url") public String imgUrl;

    @Override
	public boolean equals(Object o) {
		boolean result = false;
				
		if (o instanceof WallpaperResponse) {
			WallpaperResponse that = (WallpaperResponse)o;
			// Both URLs of this instance are dereferenced, so each must be non-null here.
			result = (this.imgUrl.equals(that.imgUrl) && this.tmbUrl.equals(that.tmbUrl));
		} else {
			result = super.equals(o);
		}
				
		return result;
	}	        
}
