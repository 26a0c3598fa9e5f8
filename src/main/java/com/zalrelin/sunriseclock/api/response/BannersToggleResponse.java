package com.zalrelin.sunriseclock.api.response;

// exactly just toggles that thing
public class BannersToggleResponse {
    /**
     * Lacks the frequency field that BannersEnabledResponse carries.
     */
    public boolean enabled;
    public String name;
}
