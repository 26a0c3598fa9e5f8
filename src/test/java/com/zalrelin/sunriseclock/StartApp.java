/*
 * Waits in two stages before looking at the grid. First the settings response must be in and every
 * adapter item laid out as a child; then every image cell must hold a Picasso drawable. After that
 * it labels each cell by its holder type and draws the decor view into a bitmap.
 */
package com.zalrelin.sunriseclock;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zalrelin.sunriseclock.stubcdn.StubCdn;
import com.zalrelin.sunriseclock.wallpapers.NativeAdHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under its host, Robolectric: serves the stub CDN, launches MainActivity, prints
 * what the grid shows and writes a screenshot to target/screenshot.png. Asserts nothing; run it with
 * mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The stub listens at the cdn_base_url address, which is where MainActivity sends its
        // settings request.
        HttpServer cdn = StubCdn.start(RuntimeEnvironment.getApplication().getString(R.string.cdn_base_url));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.rv_wallpapers);
            // Child count equals item count only when every item fits on screen, since
            // RecyclerView keeps children just for laid-out rows.
            Looping.idleUntil(() -> activity.getServerResponse() != null && grid.getChildCount() == grid.getAdapter().getItemCount());
            Looping.idleUntil(() -> {
                for (int i = 0; i < grid.getChildCount(); i++) {
                    View cell = grid.getChildAt(i);
                    // Only ImageView cells are checked; the ad row is a different view and is
                    // passed over.
                    if (cell instanceof ImageView && !((ImageView) cell).getDrawable().getClass().getSimpleName().equals("PicassoDrawable")) {
                        return false;
                    }
                }
                return true;
            });

            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                int position = grid.getChildAdapterPosition(cell);
                // Ad rows are told apart by their holder class, not by their position.
                if (grid.getChildViewHolder(cell) instanceof NativeAdHolder) {
                    System.out.println("cell " + position + ": ad row \"" + ((TextView) cell.findViewById(R.id.native_ad_title)).getText() + "\"");
                } else {
                    System.out.println("cell " + position + ": wallpaper " + activity.getServerResponse().wallpapers.get(position).tmbUrl);
                }
            }

            // Lets Picasso's fade-in finish before the screenshot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View window = activity.getWindow().getDecorView();
            // The bitmap has the decor view's laid-out size, so drawing the decor view captures
            // the whole window, fragments included.
            Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(screenshot));
            // The path is relative to the working directory, which is the project root under
            // Maven.
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                // PNG is lossless, so the quality value of 100 has no effect.
                screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/screenshot.png");
        } finally {
            cdn.stop(0);
        }
    }
}
