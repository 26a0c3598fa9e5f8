/*
 * Gives each widget collection request a StackRemoteViewsFactory, built from the application
 * context and the incoming intent.
 */
package com.zalrelin.sunriseclock.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Serves the wallpaper widgets' collections.
 */
public class WallpapersWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new StackRemoteViewsFactory(getApplicationContext(), intent);
    }
}
