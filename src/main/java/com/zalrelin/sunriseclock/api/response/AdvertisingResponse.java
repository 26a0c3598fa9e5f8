/*
 * Advertising block of the server response, read by Gson; SerializedName binds the snake_case JSON
 * keys, while providers is matched by its own field name.
 */
package com.zalrelin.sunriseclock.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvertisingResponse {
    @SerializedName("banners_enabled")
    public List<BannersEnabledResponse> bannersEnabled;

    @SerializedName("banners_on")
    public List<BannersToggleResponse> bannersOn;

    @SerializedName("interstitials_on")
    public List<InterstitialToogleResponse> interstitialsOn;

    public List<ProviderResponse> providers;
}
