/*
 * Robolectric tests of MainActivity along three paths: settings loaded from a stub CDN, the grid
 * built from cached settings, and the widget-touch intent. Each test builds the activity, then
 * idles the main looper until its cells or fragment appear.
 */
package com.zalrelin.sunriseclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.zalrelin.sunriseclock.stubcdn.StubCdn;
import com.zalrelin.sunriseclock.wallpapers.WallpaperPreviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * NATIVE graphics mode decodes real bitmaps, so pixel colours can be compared.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void gridShowsTheCdnThumbnailsAndATapPreviewsTheFullImageUntilBack() throws Exception {
        // The stub listens at cdn_base_url, the same string that NetService reads for the "cdn"
        // endpoint, so the activity's settings request reaches it.
        HttpServer cdn = StubCdn.start(app.getString(R.string.cdn_base_url));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.rv_wallpapers);
            // Expects four cells: the three thumbnails checked below plus one more.
            Looping.idleUntil(() -> grid.getChildCount() == 4);
            String[] names = {"sunrise", "ocean", "forest"};
            for (int i = 0; i < names.length; i++) {
                // Cells 0 to 2 must show the thumbnails in the order they were served.
                assertShows((ImageView) grid.getChildAt(i), "stubs/cdn/data/images/" + names[i] + "_tmb.png");
            }

            // Tapping cell 1 should preview ocean's full image; idling runs the fragment commit,
            // which is posted rather than done at once.
            grid.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertShows((ImageView) preview(activity).getView(), "stubs/cdn/data/images/ocean.png");

            // Robolectric shadows Back with finish(); the framework's own Back pops the back stack first.
            reflector(FrameworkBack.class, activity).onBackPressed();
            // After Back pops the transaction the container is empty, so findFragmentById gives
            // null.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(preview(activity));
        } finally {
            cdn.stop(0);
        }
    }

    @Test
    public void withoutAResponseTheGridComesFromTheCachedSettings() throws Exception {
        // No stub CDN runs here, so the grid must come from this cached document with one
        // wallpaper; its URLs are only compared as text.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("settings_json",
                "{\"wallpapers\": [{\"tmb_url\": \"http://localhost:1/a_tmb.png\", \"img_url\": \"http://localhost:1/a.png\"}]}").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_wallpapers);
        // Two cells: the single wallpaper and one more.
        Looping.idleUntil(() -> grid.getChildCount() == 2);

        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The preview gets img_url, not tmb_url.
        assertEquals("http://localhost:1/a.png", preview(activity).getArguments().getString("url"));
    }

    @Test
    public void theWidgetsTouchOpensThePreview() {
        // This is the action and extra that MainActivity.onCreate checks, so the preview opens
        // without any network.
        Intent touch = new Intent(app, MainActivity.class).setAction("wallpapers.widget.TOUCH_ACTION")
                .putExtra("wallpaper_full_res", "http://localhost:1/b.png");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, touch).setup().get();

        assertEquals("http://localhost:1/b.png", preview(activity).getArguments().getString("url"));
    }

    @ForType(Activity.class)
    interface FrameworkBack {
        @Direct
        void onBackPressed();
    }

    /**
     * The preview is whatever fragment is in fragment_container, or null when that is empty.
     */
    private static WallpaperPreviewFragment preview(MainActivity activity) {
        return (WallpaperPreviewFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Waits for Picasso to show the image, then compares its colour with the served file's. */
    private static void assertShows(ImageView view, String file) throws Exception {
        // Polls until the drawable's class is Picasso's own drawable, which it sets once a loaded
        // bitmap arrives.
        Looping.idleUntil(() -> view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        byte[] served = Files.readAllBytes(Paths.get(file));
        // Only the top-left pixel is compared, and as hex strings, so a mismatch reads as two ARGB
        // values.
        int expected = BitmapFactory.decodeByteArray(served, 0, served.length).getPixel(0, 0);
        assertEquals(Integer.toHexString(expected), Integer.toHexString(((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0)));
    }
}
