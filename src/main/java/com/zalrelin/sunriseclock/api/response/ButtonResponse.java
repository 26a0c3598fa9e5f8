/*
 * Four string fields describing one button, with no logic of its own.
 */
package com.zalrelin.sunriseclock.api.response;

public class ButtonResponse {
    public String id;
    public String url;
    public String src;
    public String label;
}
