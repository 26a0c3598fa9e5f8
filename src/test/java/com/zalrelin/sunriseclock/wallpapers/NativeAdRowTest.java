/*
 * Tests the ad row in the wallpaper grid. One test lets MainActivity build the grid from cached
 * settings and compares the row at position 1 with a NativeAd made in the test. The other inflates
 * the row on its own and gives it an ad that fails to load, then checks the analytics log.
 */
package com.zalrelin.sunriseclock.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.zalrelin.sunriseclock.Looping;
import com.zalrelin.sunriseclock.MainActivity;
import com.zalrelin.sunriseclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdRowTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theGridsAdRowIsFilledFromTheLoadedAd() throws Exception {
        // With one cached wallpaper, the ad row lands at adapter position 1.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("settings_json",
                "{\"wallpapers\": [{\"tmb_url\": \"http://localhost:1/a_tmb.png\", \"img_url\": \"http://localhost:1/a.png\"}]}").commit();
        RecyclerView grid = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rv_wallpapers);
        // Waits until position 1 has a holder, which means the row has been laid out.
        Looping.idleUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);

        ViewGroup adRow = (ViewGroup) grid.findViewHolderForAdapterPosition(1).itemView;
        // The row is expected to show the same title, body and call to action as this freshly made
        // ad with the same placement.
        NativeAd ad = new NativeAd(app, "YOUR_NATIVE_AD_PLACEMENT_ID");
        // The AdChoicesView must be the row's first child.
        assertTrue(adRow.getChildAt(0) instanceof AdChoicesView);
        assertEquals(ad.getAdTitle(), ((TextView) adRow.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(ad.getAdBody(), ((TextView) adRow.findViewById(R.id.native_ad_body)).getText().toString());
        Button callToAction = adRow.findViewById(R.id.native_ad_call_to_action);
        assertEquals(ad.getAdCallToAction(), callToAction.getText().toString());
        assertEquals(View.VISIBLE, callToAction.getVisibility());

        // The cover's height follows the screen width, capped at a third of the screen height.
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        // For example, screen width 1080 and a 1200x628 cover give 1080 / 1200 * 628 = 565.2,
        // truncated to 565, which is below 1920 / 3 = 640, so 565 stays.
        int coverHeight = (int) ((double) screen.widthPixels / ad.getAdCoverImage().getWidth() * ad.getAdCoverImage().getHeight());
        assertEquals(Math.min(coverHeight, screen.heightPixels / 3), adRow.findViewById(R.id.native_ad_media).getLayoutParams().height);
    }

    @Test
    public void aLoadErrorReachesAnalyticsAndLeavesTheRowEmpty() {
        View adRow = LayoutInflater.from(app).inflate(R.layout.facebook_ad_layout, null);
        // An empty placement id makes the load fail, which is the error path being tested.
        new NativeAdHolder(adRow, app).showNativeAd(new NativeAd(app, ""));

        // AnalyticsUtil logs events as "category / action / label"; only the category and action
        // are checked, not the label.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsUtil").get(0).msg.startsWith("Wallpapers_List_Native_Ad / Show / "));
        // On error the title is never filled in.
        assertEquals("", ((TextView) adRow.findViewById(R.id.native_ad_title)).getText().toString());
    }
}
