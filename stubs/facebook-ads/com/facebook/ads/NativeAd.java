// Stand-in for the ad network's SDK, which is not served: no ads are fetched or shown for real.
// loadAd reports plain placeholder content as loaded, or an error for an empty placement id.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {

    private final String placementId;
    private AdListener adListener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(placementId)) {
            adListener.onError(this, new AdError("No placement id"));
        } else {
            adListener.onAdLoaded(this);
        }
    }

    public String getAdSocialContext() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getAdTitle() {
        return "Placeholder ad";
    }

    public String getAdBody() {
        return "Ad placement " + placementId;
    }

    public Image getAdIcon() {
        return new Image(Color.GRAY, 48, 48);
    }

    public Image getAdCoverImage() {
        return new Image(Color.LTGRAY, 1200, 628);
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adListener.onAdClicked(NativeAd.this);
            }
        });
    }

    /** Shows the image as a solid colour of its size. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        imageView.setImageDrawable(new ColorDrawable(image.color));
    }

    public static class Image {

        private final int color;
        private final int width;
        private final int height;

        Image(int color, int width, int height) {
            this.color = color;
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
