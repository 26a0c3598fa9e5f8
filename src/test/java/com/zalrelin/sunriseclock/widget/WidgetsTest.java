/*
 * Runs Robolectric tests on the wallpaper widgets and their shared RemoteViews factory against a
 * local stub CDN started before each test and stopped after it. The widget tests first cache the
 * stub settings, then attach a collection view built from the factory's items to each widget,
 * press vote buttons or touch the current item, and check which child is shown and which preview
 * activity starts. The factory tests start with no cached settings, so the factory fetches them
 * itself, and check what it caches, what it broadcasts and that it keeps going when destroyed
 * early or given no wallpapers.
 */
package com.zalrelin.sunriseclock.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewAnimator;
import android.widget.AdapterViewFlipper;
import android.widget.ArrayAdapter;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.StackView;

import com.sun.net.httpserver.HttpServer;
import com.zalrelin.sunriseclock.Looping;
import com.zalrelin.sunriseclock.MainActivity;
import com.zalrelin.sunriseclock.R;
import com.zalrelin.sunriseclock.stubcdn.StubCdn;
import com.zalrelin.sunriseclock.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow creates widget instances and returns each one's rendered root view, which the
     * tests search and click.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    private HttpServer cdn;

    @Before
    public void startCdn() throws Exception {
        cdn = StubCdn.start(app.getString(R.string.cdn_base_url));
    }

    @After
    public void stopCdn() {
        // A delay of 0 frees the port at once, so the next test's server, or the replacement bound
        // in the last test, can listen on it.
        cdn.stop(0);
    }

    @Test
    public void flipperVotesFlipOnlyThePressedWidgetAndATouchOpensThePreview() throws Exception {
        cacheSettings();
        int first = widgets.createWidget(FlipperWallpapersWidget.class, R.layout.wallpapers_widget_flipper);
        int second = widgets.createWidget(FlipperWallpapersWidget.class, R.layout.wallpapers_widget_flipper);
        AdapterViewFlipper firstFlipper = showFactoryItems(widgets.getViewFor(first).findViewById(R.id.av_flipper));
        AdapterViewFlipper secondFlipper = showFactoryItems(widgets.getViewFor(second).findViewById(R.id.av_flipper));

        widgets.getViewFor(first).findViewById(R.id.ll_down_vote).performClick();
        // Idling after each press runs the click's queued work before the next widget is pressed,
        // so each press is seen on its own.
        shadowOf(Looper.getMainLooper()).idle();
        widgets.getViewFor(second).findViewById(R.id.ll_up_vote).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Both flippers start at child 0; the test expects the down vote to move only the first to
        // 1 and the up vote to move only the second to 2.
        assertEquals(1, firstFlipper.getDisplayedChild());
        assertEquals(2, secondFlipper.getDisplayedChild());
        touch(firstFlipper);
        // The touched item is child 1 of the first flipper, which the test expects to link
        // ocean.png.
        assertPreviewStarted("http://localhost:18089/images/ocean.png");
    }

    @Test
    public void stackTouchOpensThePreview() throws Exception {
        cacheSettings();
        int widget = widgets.createWidget(StackWallpapersWidget.class, R.layout.wallpapers_widget_stack);
        StackView stack = showFactoryItems(widgets.getViewFor(widget).findViewById(R.id.sv_wallpapers));

        touch(stack);
        // An untouched stack shows child 0, which the test expects to link sunrise.png.
        assertPreviewStarted("http://localhost:18089/images/sunrise.png");
    }

    @Test
    public void factoryFetchesTheSettingsOnceCachesThemAndRefreshesTheSender() throws Exception {
        // Widget id 7 and sender 2 are expected to come back as a refresh aimed at the stack
        // widget carrying item 7.
        Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7).putExtra("sender_information", 2);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(WallpapersWidgetService.class).onGetViewFactory(intent);
        factory.onCreate();
        Looping.idleUntil(() -> factory.getCount() == 3);

        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_settings_json_available", false));
        assertEquals(3, Utils.readServerResponseFromSharedPref(app).wallpapers.size());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent refresh = broadcasts.get(broadcasts.size() - 1);
        assertEquals(StackWallpapersWidget.class.getName(), refresh.getComponent().getClassName());
        assertEquals("on_success_action", refresh.getAction());
        assertEquals(7, refresh.getIntExtra("wallpapers.widget.EXTRA_ITEM", -1));
    }

    @Test
    public void factoryKeepsRunningWhenDestroyedBeforeTheSettingsOrGivenNoWallpapers() throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        RemoteViewsService.RemoteViewsFactory destroyed = new StackRemoteViewsFactory(app, new Intent());
        destroyed.onCreate();
        // Destroying before the fetch returns must not stop it: the wait below only ends once the
        // settings flag is stored.
        destroyed.onDestroy();
        Looping.idleUntil(() -> preferences.getBoolean("is_settings_json_available", false));

        // The stub is replaced by a server on the same port whose settings reply is the two-byte
        // body "{}", hence the length of 2.
        cdn.stop(0);
        cdn = HttpServer.create(new InetSocketAddress("localhost", 18089), 0);
        cdn.createContext("/settings", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        cdn.start();
        // Clearing the cache makes the next factory fetch again instead of reusing the settings
        // stored above.
        preferences.edit().clear().commit();
        RemoteViewsService.RemoteViewsFactory empty = new StackRemoteViewsFactory(app, new Intent());
        empty.onCreate();
        Looping.idleUntil(() -> preferences.getBoolean("is_settings_json_available", false));
        // A settings object with no wallpapers must give a count of 0, not an exception.
        assertEquals(0, empty.getCount());
    }

    private void cacheSettings() throws Exception {
        // The file is read relative to the working directory and is the same document the stub
        // serves, so cached and fetched settings match.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("settings_json", new String(Files.readAllBytes(Paths.get("stubs/cdn/data/settings/com.zalrelin.sunriseclock.json"))))
                .putBoolean("is_settings_json_available", true)
                .commit();
    }

    /** The host's adapter does not run here: the collection view shows the factory's items directly. */
    private <T extends AdapterViewAnimator> T showFactoryItems(T collection) throws Exception {
        StackRemoteViewsFactory factory = new StackRemoteViewsFactory(app, new Intent());
        factory.onCreate();
        List<View> items = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            int position = i;
            // getViewAt runs on a common-pool thread, off the main looper, and get() blocks for
            // its result.
            RemoteViews item = CompletableFuture.supplyAsync(() -> factory.getViewAt(position)).get();
            // The flag makes apply treat the item as a child of a collection rather than as a
            // top-level widget view.
            item.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
            items.add(item.apply(app, collection));
        }
        // getView hands back the prebuilt view for each position and ignores convertView, so
        // resource id 0 is never inflated.
        collection.setAdapter(new ArrayAdapter<View>(app, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getItem(position);
            }
        });
        return collection;
    }

    private void touch(AdapterViewAnimator collection) {
        // The listener is called directly with the current view and its index; the id argument is
        // unused here, so 0 is passed.
        collection.getOnItemClickListener().onItemClick(collection, collection.getCurrentView(), collection.getDisplayedChild(), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPreviewStarted(String url) {
        // Each call takes the next queued start, so every touch is matched by exactly one
        // assertion.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("wallpapers.widget.TOUCH_ACTION", started.getAction());
        assertEquals(url, started.getStringExtra("wallpaper_full_res"));
    }
}
