/*
 * Checks the rules that the response models keep. Each test builds objects by hand or from a JSON
 * literal and asserts one rule, with the Robolectric runner supplying a working android.os.Parcel.
 */
package com.zalrelin.sunriseclock.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.zalrelin.sunriseclock.api.response.Experiment;
import com.zalrelin.sunriseclock.api.response.ExperimentAttribute;
import com.zalrelin.sunriseclock.api.response.PriorityResponse;
import com.zalrelin.sunriseclock.api.response.ServerResponse;
import com.zalrelin.sunriseclock.api.response.WallpaperResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    @Test
    public void serverDataIsValidOnlyWhenFetchedWithinAMinuteWithAResponse() {
        ServerData data = new ServerData(TypeOfSettings.settings);
        data.setSrvResp(new ServerResponse());
        data.setFetchedOk(true);
        data.setFetchTs(System.currentTimeMillis());
        assertTrue(data.isValid());

        // A timestamp 61 seconds back is too old, while the current time is fine, so the limit
        // lies in between: a minute, going by the test's name.
        data.setFetchTs(System.currentTimeMillis() - 61000);
        assertFalse(data.isValid());

        data.setFetchTs(System.currentTimeMillis());
        // Each of the next two cases breaks just one condition while the others hold.
        data.setFetchedOk(false);
        assertFalse(data.isValid());

        data.setFetchedOk(true);
        data.setSrvResp(null);
        assertFalse(data.isValid());
    }

    @Test
    public void onlySettingsAndUpdateAreValidTypes() {
        // 100 and 200 are the codes of settings and update; -1 is rejected.
        assertTrue(TypeOfSettings.isValidType(100));
        assertTrue(TypeOfSettings.isValidType(200));
        assertFalse(TypeOfSettings.isValidType(-1));
        assertEquals(TypeOfSettings.settings, TypeOfSettings.int2type(100));
        assertEquals(TypeOfSettings.update, TypeOfSettings.int2type(200));
        // Any other code, such as 7, maps to none rather than throwing.
        assertEquals(TypeOfSettings.none, TypeOfSettings.int2type(7));
    }

    @Test
    public void anExperimentGivesTheFirstAttributeOfAMeta() {
        Experiment experiment = new Experiment();
        // With no attributes set, the lookup returns null instead of failing.
        assertNull(experiment.getAttribute("color"));

        // "color" appears twice, and the earlier entry in list order wins, so the answer is red,
        // not blue.
        experiment.attributes = Arrays.asList(attribute("size", "big"), attribute("color", "red"), attribute("color", "blue"));
        assertEquals("red", experiment.getAttribute("color"));
        assertNull(experiment.getAttribute("shape"));
    }

    @Test
    public void aPriorityKeepsItsValuesThroughAParcel() {
        PriorityResponse priority = new PriorityResponse();
        priority.start = 1;
        priority.change = 2;
        priority.current = 3;
        Parcel parcel = Parcel.obtain();
        priority.writeToParcel(parcel, 0);
        // Rewinding to position 0 lets createFromParcel read from the start, and the fields must
        // be read in the order writeToParcel wrote them.
        parcel.setDataPosition(0);

        PriorityResponse read = PriorityResponse.CREATOR.createFromParcel(parcel);
        // Comparing one list checks all three fields in a single assertion.
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(read.start, read.change, read.current));
    }

    @Test
    public void wallpapersAreEqualByBothUrls() {
        // Equality needs both URLs to match, and an object of another type is never equal.
        assertEquals(wallpaper("t", "i"), wallpaper("t", "i"));
        assertNotEquals(wallpaper("t", "i"), wallpaper("t", "j"));
        assertNotEquals(wallpaper("t", "i"), wallpaper("u", "i"));
        assertNotEquals(wallpaper("t", "i"), "t");
    }

    @Test
    public void aSettingsDocumentIsReadByItsKeys() {
        // Several JSON keys differ from the Java field names (tmb_url to tmbUrl, banners_enabled
        // to bannersEnabled, package to pkg, cover to the cover URL), so this also checks how the
        // models map those keys.
        ServerResponse response = new Gson().fromJson("{\"batteryBooster\": true,"
                + " \"wallpapers\": [{\"tmb_url\": \"t\", \"img_url\": \"i\"}],"
                + " \"advertising\": {\"banners_enabled\": [{\"frequency\": 3, \"enabled\": true, \"name\": \"fb\"}]},"
                + " \"package_setup_images\": [{\"package\": \"com.example\", \"step1\": \"s1\"}],"
                + " \"matching_theme\": {\"cover\": \"c\", \"package_name\": \"com.example.theme\"},"
                + " \"promoted\": [{\"theme_id\": \"42\", \"experiment_variant_id\": 5}]}", ServerResponse.class);

        assertTrue(response.batteryBooster);
        // A key missing from the document leaves its field null.
        assertNull(response.newsletterButton);
        assertEquals(wallpaper("t", "i"), response.wallpapers.get(0));
        assertEquals(3, response.advertising.bannersEnabled.get(0).frequency);
        assertEquals("com.example", response.package_setup_images.get(0).pkg);
        assertEquals("c", response.matching_theme.getCover_url());
        assertEquals("com.example.theme", response.matching_theme.getPackage_name());
        assertEquals(5, response.promoted.get(0).experiment_variant_id);
    }

    private static ExperimentAttribute attribute(String meta, String value) {
        ExperimentAttribute attribute = new ExperimentAttribute();
        attribute.meta = meta;
        attribute.value = value;
        return attribute;
    }

    private static WallpaperResponse wallpaper(String tmbUrl, String imgUrl) {
        WallpaperResponse wallpaper = new WallpaperResponse();
        wallpaper.tmbUrl = tmbUrl;
        wallpaper.imgUrl = imgUrl;
        return wallpaper;
    }
}
