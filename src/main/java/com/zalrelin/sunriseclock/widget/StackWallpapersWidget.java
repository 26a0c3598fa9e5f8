package com.zalrelin.sunriseclock.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.zalrelin.sunriseclock.R;

/**
 * The wallpapers in a StackView; sender 2 for the views factory.
 */
public class StackWallpapersWidget extends BaseWallpapersWidget {

    @Override
    protected void customOnReceive(Context context, Intent intent) {
        startWallpaperPreview(context, intent);

        // Sent by the views factory after a network load so the stack re-queries its data.
        if (intent.getAction().equals("on_success_action")) {
            int widgetID = intent.getIntExtra("wallpapers.widget.EXTRA_ITEM", 0);
            AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetID, R.id.sv_wallpapers);
        }
    }

    @Override
    protected void customOnUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId,
                    bindWallpapers(context, appWidgetId, 2, R.layout.wallpapers_widget_stack, R.id.sv_wallpapers));
        }
    }
}
