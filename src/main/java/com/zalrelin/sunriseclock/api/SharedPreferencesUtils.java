package com.zalrelin.sunriseclock.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SharedPreferencesUtils {

    /**
     * Shared static instance. Every method except initSharedPreferences assumes it has already
     * been called.
     */
    private static SharedPreferences sharedpreferences;

    public static void initSharedPreferences(Context ctx) {
        if (sharedpreferences == null) {
            // Runs only on the first call, so a later Context never replaces the one stored first.
            sharedpreferences = ctx.getSharedPreferences("Myprefs", Context.MODE_PRIVATE);
        }
    }


    public static boolean checkIfNewsletterShouldAppear() {
        boolean gotoNewsLetter = false;
        SharedPreferences.Editor editor;
            // The first call ever stores "1" and returns false.
            if (!sharedpreferences.contains("Prefs")) {
                editor = sharedpreferences.edit();
                editor.putString("Prefs", "1");
                editor.commit();
            } else if (sharedpreferences.getString("Prefs", null).equals("0")) {
                if (sharedpreferences.contains("HammerTime")) {
                    String restoredDate = sharedpreferences.getString("HammerTime", null);
                    DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                    try {
                        Date date = df.parse(restoredDate);
                        Calendar cal = Calendar.getInstance();
                        Date currDate = cal.getTime();
                        long diff = currDate.getTime() - date.getTime();
                        // The whole elapsed time in minutes: 1 h 3 min counts as 63, not as 3.
                        long min = diff / (1000 * 60);
                        if (min < 5) { // payload time in minutes
                            gotoNewsLetter = true;
                        } else {
                            editor = sharedpreferences.edit();
                            editor.putString("Prefs", "1");
                            editor.commit();
                        }
                    } catch (Exception e1) {
                    }
                }

            }

        return gotoNewsLetter;
    }

    public static String getStringFromPreferences(String variable) {
        return sharedpreferences.getString(variable, null);
    }

    public static void saveStringInPreferences(String variable, String value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(variable, value);
        editor.commit();
    }

    public static boolean getBooleanFromPreferences(String key) {
        return sharedpreferences.getBoolean(key, false);
    }

    public static void saveBooleanInPreferences(String key, Boolean value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void saveCurrentDateInPreferences() {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        Calendar cal = Calendar.getInstance();
        Date currDate = cal.getTime();
        DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String formattedDate = df.format(currDate);
        editor.putString("HammerTime", formattedDate);
        editor.commit();
    }

    public static void saveDateAndStatus() {
        String status = getStringFromPreferences("Prefs");
        // Throws if "Prefs" was never written. Call checkIfNewsletterShouldAppear first.
        if (status.equals("1")) {
            saveStringInPreferences("Prefs", "0");
            saveCurrentDateInPreferences();
        }
    }
}
