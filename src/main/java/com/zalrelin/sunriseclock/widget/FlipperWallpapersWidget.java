/*
 * Home-screen widget that flips through wallpapers. Broadcasts first go through the touch check in
 * the base class. Up-vote and down-vote taps set a flag and rerun onUpdate for the widget id they
 * carry, and the success broadcast from the collection factory tells the host to reload the
 * flipper's data. Each update rebuilds the RemoteViews, turns the flipper one step if a flag is
 * set, clears that flag, and rebinds both vote buttons.
 */
package com.zalrelin.sunriseclock.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.zalrelin.sunriseclock.R;

/**
 * Implementation of App Widget functionality.
 */
public class FlipperWallpapersWidget extends BaseWallpapersWidget {

    /**
     * Built in customOnUpdate and read by the two vote helpers, so it must be assigned before they
     * run.
     */
    private RemoteViews rv;
    private boolean isUpVote;
    private boolean isDownVote;

    @Override
    protected void customOnReceive(Context context, Intent intent) {

        startWallpaperPreview(context, intent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (intent.getAction().equals("wallpapers.widget.UP_VOTE_ACTION")) {
            int widgetID = intent.getIntExtra("wallpapers.widget.EXTRA_ITEM", 0);
            isUpVote = true;
            onUpdate(context, appWidgetManager, new int[]{widgetID});
        }

        if (intent.getAction().equals("wallpapers.widget.DOWN_VOTE_ACTION")) {
            int widgetID = intent.getIntExtra("wallpapers.widget.EXTRA_ITEM", 0);
            isDownVote = true;
            onUpdate(context, appWidgetManager, new int[]{widgetID});
        }

        // Sent by the collection factory once its network load has filled the list. The notice
        // makes the host query the factory for count and views again.
        if (intent.getAction().equals("on_success_action")) {

            int widgetID = intent.getIntExtra("wallpapers.widget.EXTRA_ITEM", 0);

            appWidgetManager.notifyAppWidgetViewDataChanged(widgetID, R.id.av_flipper);


        }

    }

    @Override
    protected void customOnUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {

            rv = bindWallpapers(context, appWidgetId, 1, R.layout.wallpapers_widget_flipper, R.id.av_flipper);

            // A down vote shows the next item and an up vote the previous one. If both flags were
            // set, only the down vote acts and the up flag waits for the next update.
            if (isDownVote) {
                rv.showNext(R.id.av_flipper);
                isDownVote = false;
            } else if (isUpVote) {
                rv.showPrevious(R.id.av_flipper);
                isUpVote = false;
            }
            sendUpVoteIntent(context, appWidgetId);
            sendDownVoteIntent(context, appWidgetId);

            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }

    private void sendUpVoteIntent(Context context, int appWidgetId) {
        Intent upVoteIntent = new Intent(context, FlipperWallpapersWidget.class);
        upVoteIntent.setAction("wallpapers.widget.UP_VOTE_ACTION");
        upVoteIntent.putExtra("wallpapers.widget.EXTRA_ITEM", appWidgetId);
        // The request code is the widget id. The action differs from the down-vote and touch
        // intents, so each stays a distinct pending intent, and FLAG_UPDATE_CURRENT refreshes its
        // extras.
        PendingIntent upVotePendingIntent = PendingIntent.getBroadcast(context, appWidgetId, upVoteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.ll_up_vote, upVotePendingIntent);
    }

    private void sendDownVoteIntent(Context context, int appWidgetId) {
        Intent downVoteIntent = new Intent(context, FlipperWallpapersWidget.class);
        downVoteIntent.setAction("wallpapers.widget.DOWN_VOTE_ACTION");
        downVoteIntent.putExtra("wallpapers.widget.EXTRA_ITEM", appWidgetId);
        PendingIntent downVotePendingIntent = PendingIntent.getBroadcast(context, appWidgetId, downVoteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.ll_down_vote, downVotePendingIntent);
    }
}
