package com.zalrelin.sunriseclock.util;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The battery booster: disabled in the manifest until the user turns it on. When the battery runs
 * low it stops the background processes of the other running apps.
 */
public class BatteryBoosterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BATTERY_LOW.equals(intent.getAction())) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            for (String packageName : process.pkgList) {
                if (!packageName.equals(context.getPackageName())) {
                    activityManager.killBackgroundProcesses(packageName);
                }
            }
        }
    }
}
