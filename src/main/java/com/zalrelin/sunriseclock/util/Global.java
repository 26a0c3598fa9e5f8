/*
 * Keeps the theme and store versions in static fields and builds from them, plus device and locale
 * facts, the SettingsRequest whose fields become the query of the settings call. initCoreConfig
 * has to run before buildSettingsRequest, because until it does both versions are still the int
 * default of zero.
 */
package com.zalrelin.sunriseclock.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.zalrelin.sunriseclock.R;
import com.zalrelin.sunriseclock.api.TypeOfSettings;
import com.zalrelin.sunriseclock.api.request.SettingsRequest;

import java.util.Locale;

/**
 * Core values that every request to the servers carries.
 */
public class Global {

    public static int themeVersion;
    public static int storeVersion;

    public static void initCoreConfig() {
        themeVersion = 1;
        storeVersion = 1;
    }

    public static SettingsRequest buildSettingsRequest(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Registering a null receiver for the sticky battery broadcast returns its last intent
        // without subscribing to it; with no such intent the level sent is -1.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The device counts as an emulator (1) when the build fingerprint starts with "generic" or
        // contains "emulator", and as a device (0) otherwise.
        int isEmulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ? 1 : 0;

        // The screen size goes out as width x height in pixels, for example "1080x1920", and the
        // density as its float scale.
        return new SettingsRequest(themeVersion, TypeOfSettings.settings.getValue(),
                Locale.getDefault().getLanguage(), Locale.getDefault().getCountry(),
                telephonyManager.getNetworkOperatorName(), isEmulator,
                metrics.widthPixels + "x" + metrics.heightPixels, metrics.density,
                context.getString(R.string.api_secret), context.getPackageName(),
                battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1), storeVersion);
    }
}
