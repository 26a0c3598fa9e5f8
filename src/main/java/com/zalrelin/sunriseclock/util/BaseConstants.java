/*
 * Names the kinds of fragment that MainActivity.swapToFragment can show.
 */
package com.zalrelin.sunriseclock.util;

public class BaseConstants {

    public enum fragmentType {
        WALLPAPER_PREVIEW_FRAGMENT
    }
}
