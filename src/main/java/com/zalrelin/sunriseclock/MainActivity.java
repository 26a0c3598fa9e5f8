package com.zalrelin.sunriseclock;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.zalrelin.sunriseclock.api.NetService;
import com.zalrelin.sunriseclock.api.request.SettingsRequest;
import com.zalrelin.sunriseclock.api.response.ServerResponse;
import com.zalrelin.sunriseclock.util.BaseConstants;
import com.zalrelin.sunriseclock.util.Global;
import com.zalrelin.sunriseclock.wallpapers.RecyclerAdapter;
import com.zalrelin.sunriseclock.wallpapers.WallpaperPreviewFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The wallpaper grid, fed by the settings document from the CDN, with a full-size preview of the
 * tapped wallpaper.
 */
public class MainActivity extends Activity {

    private RecyclerView recyclerView;
    private ServerResponse serverResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.rv_wallpapers);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Wallpapers are of view type 0; the ad row takes the whole width.
                return recyclerView.getAdapter().getItemViewType(position) == 0 ? 1 : layoutManager.getSpanCount();
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerAdapter(this));

        loadSettingsConfig();

        // Started by a widget's touch: show the touched wallpaper.
        if ("wallpapers.widget.TOUCH_ACTION".equals(getIntent().getAction())) {
            swapToFragment(BaseConstants.fragmentType.WALLPAPER_PREVIEW_FRAGMENT,
                    getIntent().getStringExtra("wallpaper_full_res"), null, -1, -1);
        }
    }

    public ServerResponse getServerResponse() {
        return serverResponse;
    }

    /**
     * Shows the fragment of the given type over the grid, on the back stack. The holders pass null
     * and -1 for the last three, which no fragment uses yet.
     */
    public void swapToFragment(BaseConstants.fragmentType type, String url, Bundle extras, int position, int count) {
        if (type == BaseConstants.fragmentType.WALLPAPER_PREVIEW_FRAGMENT) {
            getFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, WallpaperPreviewFragment.newInstance(url))
                    .addToBackStack(null)
                    .commit();
        }
    }

    private void loadSettingsConfig() {
        Global.initCoreConfig();
        SettingsRequest sr = Global.buildSettingsRequest(this);

        NetService.getRestApi("cdn", this)
                .getSettings(sr.tv, sr.t, sr.l, sr.c, sr.cr, sr.e, sr.ds, sr.dst, sr.s, sr.p, sr.sv, new Callback<ServerResponse>() {
                    @Override
                    public void success(ServerResponse response, Response rawResponse) {
                        serverResponse = response;
                        recyclerView.setAdapter(new RecyclerAdapter(MainActivity.this));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.w("MainActivity", "Settings not loaded: " + error.getMessage());
                    }
                });
    }
}
