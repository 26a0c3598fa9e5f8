/*
 * Tests the battery booster from both ends. BatteryBoosterStatus must store the user's choice and
 * toggle the receiver component with it. The receiver, given a shadow ActivityManager, must stop
 * every package except the app's own when the battery runs low.
 */
package com.zalrelin.sunriseclock.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.zalrelin.sunriseclock.util.BatteryBoosterReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BatteryBoosterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the same component that Utils toggles, so its state can be read back from the
     * package manager.
     */
    private final ComponentName booster = new ComponentName(app, BatteryBoosterReceiver.class);

    @Test
    public void theSwitchKeepsTheChoiceAndTurnsTheBoosterOnAndOff() {
        BatteryBoosterStatus status = BatteryBoosterStatus.getInstance(app);
        // A fresh app has no stored choice yet.
        assertFalse(status.hasPrefKey());

        status.setBoosterStatus(true);
        assertTrue(status.getBoosterStatus());
        // Setting true both stores the choice and enables the receiver.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(booster));

        status.setBoosterStatus(false);
        // Once written, the key stays present even when its value is false.
        assertTrue(status.hasPrefKey());
        assertFalse(status.getBoosterStatus());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(booster));
    }

    @Test
    public void onLowBatteryTheBoosterStopsTheOtherAppsButNotItsOwn() {
        ShadowActivityManager activityManager = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        // One other app and the app itself, each process listing only its own package.
        activityManager.setProcesses(Arrays.asList(process("com.example.other"), process(app.getPackageName())));
        // The receiver is disabled in the manifest and has to be enabled before the broadcast can
        // reach it.
        app.getPackageManager().setComponentEnabledSetting(booster, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        // Broadcasts are delivered on the main looper, so it must idle before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow keeps the last package passed to killBackgroundProcesses; the app's own
        // package comes second, so "other" remaining there shows it was skipped.
        assertEquals("com.example.other", activityManager.getBackgroundPackage());
    }

    private static ActivityManager.RunningAppProcessInfo process(String packageName) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = packageName;
        process.pkgList = new String[]{packageName};
        return process;
    }
}
