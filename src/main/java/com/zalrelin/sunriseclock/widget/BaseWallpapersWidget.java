package com.zalrelin.sunriseclock.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.zalrelin.sunriseclock.MainActivity;

/**
 * Runs the subclass hook before the framework handling in both callbacks, so custom actions are
 * seen before AppWidgetProvider dispatches the standard ones.
 */
public abstract class BaseWallpapersWidget extends AppWidgetProvider {

    protected abstract void customOnReceive(Context context, Intent intent);
    protected abstract void customOnUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds);

    @Override
    public void onReceive(Context context, Intent intent) {
        customOnReceive(context, intent);
        // super.onReceive still routes update broadcasts to onUpdate, which then calls
        // customOnUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        customOnUpdate(context, appWidgetManager, appWidgetIds);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Opens the preview of a touched wallpaper in MainActivity.
     */
    protected void startWallpaperPreview(Context context, Intent intent) {
        // A null action throws here, since equals is called on it.
        if (intent.getAction().equals("wallpapers.widget.TOUCH_ACTION")) {

            int position = intent.getIntExtra("wallpapers.widget.EXTRA_ITEM", -1);
            String positionFullRes = intent.getStringExtra("wallpaper_full_res");

            if (position != -1 && positionFullRes != null) {
                //if we use 0 as a default value in getIntExtra, it causes problems with
                //position, because position 0 is also valid.
                Intent i = new Intent(context, MainActivity.class);
                i.setAction("wallpapers.widget.TOUCH_ACTION");
                i.putExtra("wallpaper_full_res", positionFullRes);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }
    }

    /**
     * Binds the widget's collection view to WallpapersWidgetService for the given sender (1 the
     * flipper, 2 the stack), with a touch template that comes back to this provider.
     */
    protected RemoteViews bindWallpapers(Context context, int appWidgetId, int sender, int layoutId, int collectionViewId) {
        final Intent intent = new Intent(context, WallpapersWidgetService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putExtra("sender_information", sender);
        // Putting the extras into the data URI makes each widget's intent distinct, so the
        // system does not reuse one factory for all widgets.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        RemoteViews rv = new RemoteViews(context.getPackageName(), layoutId);
        rv.setRemoteAdapter(collectionViewId, intent);

        Intent touchIntent = new Intent(context, getClass());
        touchIntent.setAction("wallpapers.widget.TOUCH_ACTION");
        touchIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The widget's id as request code gives each widget its own pending intent per action,
        // with its own extras; the vote intents do the same.
        PendingIntent touchPendingIntent = PendingIntent.getBroadcast(context, appWidgetId, touchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setPendingIntentTemplate(collectionViewId, touchPendingIntent);
        //The pending intent template lets us use intent template instead of trying to do it separately for each item.
        //Therefore, it allows us to share special urls between the activity and the widget item.
        return rv;
    }
}
