/*
 * Holds one on/off flag in the app's default shared preferences and, on each write, calls the
 * matching enable or disable routine in Utils; one lazily built instance is shared by all callers.
 */
package com.zalrelin.sunriseclock.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalrelin.sunriseclock.util.Utils;

public class BatteryBoosterStatus {
    private Context context;
    private SharedPreferences preferences;
    private static BatteryBoosterStatus instance = null;

    private BatteryBoosterStatus(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Synchronized so concurrent first calls build only one instance; the context passed on any
     * later call is ignored.
     */
    public synchronized static BatteryBoosterStatus getInstance(Context context) {
        if (instance == null) {
            instance = new BatteryBoosterStatus(context);
        }
        return instance;
    }

    public boolean getBoosterStatus() {
        return preferences.getBoolean("com.jb.gokeyboard.theme.battery_booster_status", false);
    }

    public void setBoosterStatus(boolean isEnabled) {
        preferences.edit().putBoolean("com.jb.gokeyboard.theme.battery_booster_status", isEnabled).commit();
        if (isEnabled) {
            Utils.enableBatteryBooster(context);
        } else {
            Utils.disableBatteryBooster(context);
        }
    }

    /**
     * Tells whether the flag was ever saved, which getBoosterStatus cannot show, since it returns
     * false in both cases.
     */
    public boolean hasPrefKey(){
        return preferences.contains("com.jb.gokeyboard.theme.battery_booster_status");
    }
}
