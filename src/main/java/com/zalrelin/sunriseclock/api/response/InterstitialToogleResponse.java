package com.zalrelin.sunriseclock.api.response;

// give the top priority for exact interstitial
public class InterstitialToogleResponse {
    /**
     * preferred is a plain string, not an enum.
     */
    public boolean enabled;
    public String name;
    public String preferred;
}
