/*
 * Reads the settings document cached in the default shared preferences, and switches the
 * battery-booster receiver on or off through the package manager.
 */
package com.zalrelin.sunriseclock.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.zalrelin.sunriseclock.api.response.ServerResponse;

public class Utils {

    /**
     * The settings document that StackRemoteViewsFactory caches as "settings_json"; null when none is stored.
     */
    public static ServerResponse readServerResponseFromSharedPref(Context context) {
        // A missing key gives null, so nothing is parsed and null is returned; a stored string
        // that is not valid JSON makes Gson throw instead.
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("settings_json", null);
        return json == null ? null : new Gson().fromJson(json, ServerResponse.class);
    }

    public static void enableBatteryBooster(Context context) {
        setBatteryBoosterState(context, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    public static void disableBatteryBooster(Context context) {
        setBatteryBoosterState(context, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    /**
     * The enabled state of a component persists across restarts, and DONT_KILL_APP keeps the app's
     * own process running while the state changes.
     */
    private static void setBatteryBoosterState(Context context, int state) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, BatteryBoosterReceiver.class), state, PackageManager.DONT_KILL_APP);
    }
}
