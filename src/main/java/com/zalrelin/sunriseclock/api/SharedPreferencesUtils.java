/*
 * Wraps one app-wide SharedPreferences file for simple string and boolean storage and for a
 * newsletter display window. saveDateAndStatus opens the window by switching the status to "should
 * appear" and stamping the current time; checkIfNewsletterShouldAppear then returns true only
 * while that stamp is younger than the configured minute limit, and closes the window once it is
 * not. initSharedPreferences must run first, because every other method dereferences the static
 * field.
 */
package com.zalrelin.sunriseclock.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrelin.sunriseclock.newsletter.NewsLetterConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SharedPreferencesUtils {

    private static SharedPreferences sharedpreferences;

    public static void initSharedPreferences(Context ctx) {
        // Only the first context creates the instance; later calls are ignored, so the same file
        // backs all static methods for the life of the process.
        if (sharedpreferences == null) {
            sharedpreferences = ctx.getSharedPreferences(NewsLetterConstants.SHARED_PREFERENCES, Context.MODE_PRIVATE);
        }
    }


    public static boolean checkIfNewsletterShouldAppear() {
        boolean gotoNewsLetter = false;
        SharedPreferences.Editor editor;
            // First run: the status is seeded as "should not appear" and false is returned, which
            // also gives saveDateAndStatus a stored status to read later.
            if (!sharedpreferences.contains(NewsLetterConstants.PREFERENCES_KEY)) {
                editor = sharedpreferences.edit();
                editor.putString(NewsLetterConstants.PREFERENCES_KEY, NewsLetterConstants.NEWS_LETTER_SHOULD_NOT_APPEAR);
                editor.commit();
            } else if (sharedpreferences.getString(NewsLetterConstants.PREFERENCES_KEY, null).equals(NewsLetterConstants.NEWS_LETTER_SHOULD_APPEAR)) {
                // With no stored moment the status stays "should appear", but the method still
                // returns false.
                if (sharedpreferences.contains(NewsLetterConstants.PREFRENCES_APPLY_MOMMENT)) {
                    String restoredDate = sharedpreferences.getString(NewsLetterConstants.PREFRENCES_APPLY_MOMMENT, null);
                    DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                    try {
                        Date date = df.parse(restoredDate);
                        Calendar cal = Calendar.getInstance();
                        Date currDate = cal.getTime();
                        long diff = currDate.getTime() - date.getTime();
                        // The whole elapsed time in minutes: 1 h 3 min counts as 63, not as 3.
                        long min = diff / (1000 * 60);
                        // E.g. stamped 10:00:00 and checked at 10:45:30, diff is 2,730,000 ms and
                        // min is 45, so the newsletter shows if the limit is above 45.
                        if (min < NewsLetterConstants.MINUTES_UNTIL_NO_MORE_NEWSLETTER) { // payload time in minutes
                            gotoNewsLetter = true;
                        } else {
                            // Once the window has elapsed the status is reset, so later checks
                            // return false straight away until saveDateAndStatus reopens it.
                            editor = sharedpreferences.edit();
                            editor.putString(NewsLetterConstants.PREFERENCES_KEY, NewsLetterConstants.NEWS_LETTER_SHOULD_NOT_APPEAR);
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
        // commit writes synchronously, unlike saveBooleanInPreferences, which uses apply and
        // writes in the background.
        editor.commit();
    }

    public static boolean getBooleanFromPreferences(String key) {
        // A missing key reads as false.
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
        // Same pattern as the parser in checkIfNewsletterShouldAppear, so the stored string parses
        // back; both sides use the default locale and time zone.
        DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String formattedDate = df.format(currDate);
        editor.putString(NewsLetterConstants.PREFRENCES_APPLY_MOMMENT, formattedDate);
        editor.commit();
    }

    public static void saveDateAndStatus() {
        String status = getStringFromPreferences(NewsLetterConstants.PREFERENCES_KEY);
        // Only flips from "should not appear", so an already open window keeps its original stamp;
        // the status must already be stored, since it is dereferenced directly.
        if (status.equals(NewsLetterConstants.NEWS_LETTER_SHOULD_NOT_APPEAR)) {
            saveStringInPreferences(NewsLetterConstants.PREFERENCES_KEY, NewsLetterConstants.NEWS_LETTER_SHOULD_APPEAR);
            saveCurrentDateInPreferences();
        }
    }
}
