/*
 * Supplies the wallpaper items for a widget's collection view. If the preference flag says cached
 * settings JSON exists, onCreate fills the shared list from it. Otherwise it requests settings
 * over the network; the callback appends the wallpapers, caches the response and broadcasts a
 * success action to the widget class picked by the sender number, which makes the host ask again.
 * getViewAt downloads each thumbnail synchronously and attaches a fill-in intent with the item's
 * position and full-resolution URL for the touch template.
 */
package com.zalrelin.sunriseclock.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.zalrelin.sunriseclock.R;
import com.zalrelin.sunriseclock.api.NetService;
import com.zalrelin.sunriseclock.api.request.SettingsRequest;
import com.zalrelin.sunriseclock.api.response.ServerResponse;
import com.zalrelin.sunriseclock.api.response.WallpaperResponse;
import com.zalrelin.sunriseclock.util.AnalyticsUtil;
import com.zalrelin.sunriseclock.util.Global;
import com.zalrelin.sunriseclock.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StackRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private Context mContext;
    private SharedPreferences sharedPreferences;
    private int appWidgetId;
    private int senderInfo;

    // Filled by the network callback on the main thread and read on the host's binder thread.
    private List<WallpaperResponse> wallpaperResponses = Collections.synchronizedList(new ArrayList<WallpaperResponse>());

    public StackRemoteViewsFactory(Context applicationContext, Intent intent) {
        mContext = applicationContext;
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // 101 matches no case in updateOnSuccess, so an intent without a sender gets no success
        // broadcast.
        senderInfo = intent.getIntExtra("sender_information", 101);

    }

    @Override
    public void onCreate() {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        boolean isJsonAvailable = sharedPreferences.getBoolean("is_settings_json_available", false);

        Log.v("widget_log", "Wallpapers_Widget_Create");

        AnalyticsUtil.getInstance().sendEvent("Wallpapers_Widget_Create", "Show", "Widgets_Screen");

        // With no cache, the list stays empty and getCount returns 0 until the network callback
        // fills it.
        if (isJsonAvailable) {
            loadFromJson();
        } else {
            loadSettingsConfig(mContext);
        }

    }

    /**
     * Left empty because the list is filled by onCreate or the callback. A data-changed notice
     * only makes the host read count and views again.
     */
    @Override
    public void onDataSetChanged() {

    }

    @Override
    public void onDestroy() {
        // The callback checks for null, so a response that arrives after this point adds nothing
        // to the list.
        if (wallpaperResponses != null) {
            wallpaperResponses = null;
        }

        Log.v("widget_log", "Wallpapers_Widget_Delete");
        AnalyticsUtil.getInstance().sendEvent("Wallpapers_Widget_Delete", "Show", "Widgets_Screen");
    }

    @Override
    public int getCount() {
        return wallpaperResponses.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        RemoteViews rv;

        if (wallpaperResponses != null) {
            rv = new RemoteViews(mContext.getPackageName(), R.layout.wallpapers_widget_item);
            Bitmap bitmap = null;

            try {
                // get() blocks until the download ends. The host calls view methods off the main
                // thread, where blocking is allowed. An IOException leaves bitmap null, and the
                // item then shows no image.
                bitmap = Picasso.with(mContext).load(wallpaperResponses.get(position).tmbUrl).get();
            } catch (IOException e) {
                e.printStackTrace();
            }

            rv.setImageViewBitmap(R.id.iv_wallpaper_widget, bitmap);

            Bundle extras = new Bundle();
            // Both extras are needed: the touch handling in the widget base class ignores a tap
            // unless the position is not -1 and the URL is non-null.
            extras.putInt("wallpapers.widget.EXTRA_ITEM", position);
            extras.putString("wallpaper_full_res", wallpaperResponses.get(position).imgUrl);
            Intent fillInIntent = new Intent();
            fillInIntent.putExtras(extras);
            // This fill-in merges into the template set by the widget's bindWallpapers.
            rv.setOnClickFillInIntent(R.id.iv_wallpaper_widget, fillInIntent);
        } else {
            rv = new RemoteViews(mContext.getPackageName(), R.layout.wallpapers_widget_item);
        }
        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, which hasStableIds reports as stable.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    //callback for network call
    Callback<ServerResponse> mCallback = new Callback<ServerResponse>() {
        @Override
        public void success(ServerResponse serverResponse, Response response) {

            // Skipped when the factory was destroyed first or the response has no wallpapers.
            if (wallpaperResponses != null && serverResponse.wallpapers != null) {
                for (WallpaperResponse wallpaperResponse : serverResponse.wallpapers) {
                    wallpaperResponses.add(wallpaperResponse);
                }
            }

            Gson gson = new GsonBuilder().create();
            // The JSON is written before the flag, and commit writes each one synchronously. A
            // later onCreate that sees the flag therefore finds the JSON already saved.
            sharedPreferences.edit().putString("settings_json", gson.toJson(serverResponse)).commit();
            sharedPreferences.edit().putBoolean("is_settings_json_available", true).commit();


            updateOnSuccess();

        }

        @Override
        public void failure(RetrofitError error) {
        }
    };

    private void loadSettingsConfig(Context context) {

        // Core config is initialised before the request is built. The call returns at once, and
        // the answer comes back through mCallback.
        Global.initCoreConfig();
        SettingsRequest sr = Global.buildSettingsRequest(context);

        NetService.getRestApi("cdn", context)
                .getSettings(sr.tv, sr.t, sr.l, sr.c, sr.cr, sr.e, sr.ds, sr.dst, sr.s, sr.p, sr.sv, mCallback);
    }

    private void loadFromJson() {

        ServerResponse serverResponse = Utils.readServerResponseFromSharedPref(mContext);
        if (serverResponse != null && serverResponse.wallpapers != null) {
            for (WallpaperResponse wallpaperResponse : serverResponse.wallpapers) {
                wallpaperResponses.add(wallpaperResponse);
            }

        }

    }

    /**
     * Sender 1 routes the success action to the flipper widget and sender 2 to the stack widget,
     * each with this factory's widget id, so that provider can tell the host the data changed. Any
     * other value sends nothing.
     */
    private void updateOnSuccess() {

        Intent onSuccessIntent;

        switch (senderInfo) {

            case 1:

                onSuccessIntent = new Intent(mContext, FlipperWallpapersWidget.class);
                onSuccessIntent.setAction("on_success_action");
                onSuccessIntent.putExtra("wallpapers.widget.EXTRA_ITEM", appWidgetId);

                mContext.sendBroadcast(onSuccessIntent);

                break;
            case 2:

                onSuccessIntent = new Intent(mContext, StackWallpapersWidget.class);
                onSuccessIntent.setAction("on_success_action");
                onSuccessIntent.putExtra("wallpapers.widget.EXTRA_ITEM", appWidgetId);
                mContext.sendBroadcast(onSuccessIntent);

                break;

            default:
                break;


        }
    }


}
