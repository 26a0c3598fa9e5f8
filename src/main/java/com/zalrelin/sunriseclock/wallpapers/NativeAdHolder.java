/*
 * Shows one Facebook native ad inside a list row. showNativeAd attaches a listener and starts the
 * load. When the ad arrives, the listener adds an AdChoicesView once at the top of the container
 * and hands off to inflateAd. inflateAd fills the title, body, social context, call-to-action and
 * icon, sizes the media view from the cover image, and registers the container for ad clicks. Load
 * errors go only to the log and to analytics.
 */
package com.zalrelin.sunriseclock.wallpapers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.zalrelin.sunriseclock.R;
import com.zalrelin.sunriseclock.util.AnalyticsUtil;

public class NativeAdHolder extends RecyclerView.ViewHolder {

    /**
     * Created on the first successful load and reused afterwards, so later loads don't stack extra
     * AdChoices views in the container.
     */
    private AdChoicesView adChoicesView;
    private LinearLayout adView;
    private Context mContext;

    public NativeAdHolder(View v, Context context) {

        super(v);
        mContext = context;
        adView = v.findViewById(R.id.ad_unit);


    }

    /**
     * The listener must be set before loadAd so that the load's callbacks reach it. All drawing
     * waits for onAdLoaded.
     */
    public void showNativeAd(final NativeAd nativeAd) {

        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.v("naativeWallpapers", "" + adError.getErrorMessage());
                AnalyticsUtil.getInstance().sendEvent("Wallpapers_List_Native_Ad", "Show", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (adChoicesView == null) {
                    // Create the AdChoicesView
                    adChoicesView = new AdChoicesView(mContext, nativeAd, true);
                    // Index 0 puts the AdChoices view before the container's other children.
                    adView.addView(adChoicesView, 0);
                    Log.v("naative", "loadad 3");
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd, adView, mContext);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        });
        // Load ad into Container
        nativeAd.loadAd();


    }

    /**
     * The adView parameter hides the field of the same name. Every child view is looked up inside
     * the container that is passed in.
     */
    public void inflateAd(NativeAd nativeAd, View adView, Context context) {

        ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(View.VISIBLE);
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody.setText(nativeAd.getAdBody());

        // Downloading and setting the ad icon.
        NativeAd.Image adIcon = nativeAd.getAdIcon();
        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

        // Size of the ad cover image.
        NativeAd.Image adCoverImage = nativeAd.getAdCoverImage();
        int width = adCoverImage.getWidth();
        int height = adCoverImage.getHeight();

        int screenWidth;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Before the first layout pass the container reports width 0, so the screen width stands
        // in.
        if (adView.getWidth() > 0) {
            screenWidth = adView.getWidth();
        } else {
            screenWidth = metrics.widthPixels;
        }

        int displayHeight;
        displayHeight = metrics.heightPixels;


        // The media height scales the cover to the chosen width and is capped at a third of the
        // screen height. Example: a 1200x628 cover at width 1080 gives 1080/1200*628 = 565.2, cast
        // to 565. On a 1920-pixel-high screen the cap is 640, so 565 is used.
        int adsheight = (int) (((double) screenWidth / width) * height);
        int minHeight = Math.min(adsheight, displayHeight / 3);
        // Setting the height for media view of the ad.
        nativeAdMedia.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, minHeight));

        nativeAdMedia.setNativeAd(nativeAd);

        // Adding Views for user Interaction
        nativeAd.registerViewForInteraction(adView);



    }
}
