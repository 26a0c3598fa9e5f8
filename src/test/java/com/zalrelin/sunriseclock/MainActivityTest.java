package com.zalrelin.sunriseclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.zalrelin.sunriseclock.stubcdn.StubCdn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private HttpServer cdn;

    @Before
    public void startCdn() throws Exception {
        cdn = StubCdn.start(RuntimeEnvironment.getApplication().getString(R.string.cdn_base_url));
    }

    @After
    public void stopCdn() {
        cdn.stop(0);
    }

    @Test
    public void gridShowsTheCdnWallpapers() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_wallpapers);
        Looping.idleUntil(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);
        ImageView cell = (ImageView) grid.getChildAt(0);
        Looping.idleUntil(() -> cell.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        System.out.println(cell.getDrawable() + " " + Integer.toHexString(((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(10, 10)));
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getFragmentManager().getBackStackEntryCount());
    }
}
