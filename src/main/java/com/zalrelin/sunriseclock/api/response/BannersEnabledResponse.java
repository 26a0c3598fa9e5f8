/*
 * Per-name banner entry with an enabled flag and a frequency value.
 */
package com.zalrelin.sunriseclock.api.response;

public class BannersEnabledResponse {
    public int frequency;
    public boolean enabled;
    public String name;
}
