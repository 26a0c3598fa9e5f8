package com.zalrelin.sunriseclock.api.response;

public class ProviderResponse {
    public String name;
    public PriorityResponse priority;
    /**
     * Untyped. Gson decodes it into generic maps or lists.
     */
    public Object extra; // banner, interstitial, and native specific parameters
}
