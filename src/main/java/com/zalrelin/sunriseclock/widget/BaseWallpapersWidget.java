package com.zalrelin.sunriseclock.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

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
}
