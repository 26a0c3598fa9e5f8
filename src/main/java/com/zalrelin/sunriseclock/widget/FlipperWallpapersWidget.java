package com.zalrelin.sunriseclock.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.zalrelin.sunriseclock.MainActivity;
import com.zalrelin.sunriseclock.R;

/**
 * Implementation of App Widget functionality.
 */
public class FlipperWallpapersWidget extends BaseWallpapersWidget {

    private RemoteViews rv;
    private boolean isUpVote;
    private boolean isDownVote;

    @Override
    protected void customOnReceive(Context context, Intent intent) {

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

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Vote extras carry the widget id, not an item position; 0 is the fallback id.
        if (intent.getAction().equals("wallpapers.widget.UP_VOTE_ACTION")) {
            int widgetID = intent.getIntExtra("wallpapers.widget.EXTRA_ITEM", 0);
            // Flags survive in fields only while this receiver instance lives; customOnUpdate
            // consumes and clears them.
            isUpVote = true;
            onUpdate(context, appWidgetManager, new int[]{widgetID});
        }

        if (intent.getAction().equals("wallpapers.widget.DOWN_VOTE_ACTION")) {
            int widgetID = intent.getIntExtra("wallpapers.widget.EXTRA_ITEM", 0);
            isDownVote = true;
            onUpdate(context, appWidgetManager, new int[]{widgetID});
        }

        // Sent by the views factory after a network load so the flipper re-queries its data.
        if (intent.getAction().equals("on_success_action")) {

            int widgetID = intent.getIntExtra("wallpapers.widget.EXTRA_ITEM", 0);

            appWidgetManager.notifyAppWidgetViewDataChanged(widgetID, R.id.av_flipper);


        }

    }

    @Override
    protected void customOnUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {

            // Marks the request as coming from the flipper (1), which the factory uses to choose
            // whom to notify.
            final Intent intent = new Intent(context, WallpapersWidgetService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            intent.putExtra("sender_information", 1);
            // Putting the extras into the data URI makes each widget's intent distinct, so the
            // system does not reuse one factory for all widgets.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            rv = new RemoteViews(context.getPackageName(), R.layout.wallpapers_widget_flipper);
            rv.setRemoteAdapter(R.id.av_flipper, intent);

            // Down vote moves forward and up vote back; only one step applies per update.
            if (isDownVote) {
                rv.showNext(R.id.av_flipper);
                isDownVote = false;
            } else if (isUpVote) {
                rv.showPrevious(R.id.av_flipper);
                isUpVote = false;
            }
            // Pending intents must be set on rv after it is created in this loop, since the
            // helpers write into the field.
            sendTouchIntent(context, appWidgetId);
            sendUpVoteIntent(context, appWidgetId);
            sendDownVoteIntent(context, appWidgetId);

            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }

    private void sendTouchIntent(Context context, int appWidgetId) {
        Intent touchIntent = new Intent(context, FlipperWallpapersWidget.class);
        touchIntent.setAction("wallpapers.widget.TOUCH_ACTION");
        touchIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Request code 0 with FLAG_UPDATE_CURRENT means widgets share one pending intent per
        // action, with extras from the last update.
        PendingIntent touchPendingIntent = PendingIntent.getBroadcast(context, 0, touchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setPendingIntentTemplate(R.id.av_flipper, touchPendingIntent);
        //The pending intent template lets us use intent template instead of trying to do it separately for each item.
        //Therefore, it allows us to share special urls between the activity and the widget item.
    }

    private void sendUpVoteIntent(Context context, int appWidgetId) {
        Intent upVoteIntent = new Intent(context, FlipperWallpapersWidget.class);
        upVoteIntent.setAction("wallpapers.widget.UP_VOTE_ACTION");
        upVoteIntent.putExtra("wallpapers.widget.EXTRA_ITEM", appWidgetId);
        PendingIntent upVotePendingIntent = PendingIntent.getBroadcast(context, 0, upVoteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.ll_up_vote, upVotePendingIntent);
    }

    private void sendDownVoteIntent(Context context, int appWidgetId) {
        Intent downVoteIntent = new Intent(context, FlipperWallpapersWidget.class);
        downVoteIntent.setAction("wallpapers.widget.DOWN_VOTE_ACTION");
        downVoteIntent.putExtra("wallpapers.widget.EXTRA_ITEM", appWidgetId);
        PendingIntent downVotePendingIntent = PendingIntent.getBroadcast(context, 0, downVoteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.ll_down_vote, downVotePendingIntent);
    }
}
