// Stands in for an analytics service, as none is served: each event is written to the log.
package com.zalrelin.sunriseclock.util;

import android.util.Log;

public class AnalyticsUtil {

    private static final AnalyticsUtil instance = new AnalyticsUtil();

    public static AnalyticsUtil getInstance() {
        return instance;
    }

    public void sendEvent(String category, String action, String label) {
        Log.i("AnalyticsUtil", category + " / " + action + " / " + label);
    }
}
