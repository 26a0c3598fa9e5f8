/*
 * Tests the newsletter timing rule and the unique-ID fallback, both kept in shared preferences
 * that SharedPreferencesUtils sets up. initSharedPreferences is called before any read or write.
 */
package com.zalrelin.sunriseclock.newsletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.zalrelin.sunriseclock.api.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NewsletterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theNewsletterAppearsOnlyWithinFiveMinutesOfTheApplyMoment() {
        SharedPreferencesUtils.initSharedPreferences(app);
        // With no apply moment stored, the check says no and writes NEWS_LETTER_SHOULD_NOT_APPEAR
        // under "Prefs".
        assertFalse(SharedPreferencesUtils.checkIfNewsletterShouldAppear());
        assertEquals(NewsLetterConstants.NEWS_LETTER_SHOULD_NOT_APPEAR, SharedPreferencesUtils.getStringFromPreferences("Prefs"));

        // Storing the current moment as the apply moment makes the check pass.
        SharedPreferencesUtils.saveDateAndStatus();
        assertTrue(SharedPreferencesUtils.checkIfNewsletterShouldAppear());

        // The time is written in the same MM/dd/yyyy HH:mm:ss form as the stored moment; 63
        // minutes back is far outside the five-minute window.
        String anHourAndThreeMinutesAgo = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - 63 * 60 * 1000));
        SharedPreferencesUtils.saveStringInPreferences(NewsLetterConstants.PREFRENCES_APPLY_MOMMENT, anHourAndThreeMinutesAgo);
        assertFalse(SharedPreferencesUtils.checkIfNewsletterShouldAppear());
        assertEquals(NewsLetterConstants.NEWS_LETTER_SHOULD_NOT_APPEAR, SharedPreferencesUtils.getStringFromPreferences("Prefs"));
    }

    @Test
    public void withoutAnAndroidIdTheUniqueIdIsTheStaticOne() {
        // An empty ANDROID_ID falls back to the fixed static id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        assertEquals("THISISASTATICID", NewsLetterConstants.getUniqueId(app));

        // Any other id is returned unchanged.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("9774d56d682e549c", NewsLetterConstants.getUniqueId(app));
    }
}
