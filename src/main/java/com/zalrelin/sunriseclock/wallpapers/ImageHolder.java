/*
 * One cell of the wallpaper grid: loadImage clears the square image view and has Picasso fetch the
 * preview URL into it, and setFullResURL stores the full-resolution URL that a tap hands to
 * MainActivity to open the wallpaper preview fragment. The click listener reads that field only
 * when tapped, so a recycled holder opens whichever URL was set on its latest bind.
 */
package com.zalrelin.sunriseclock.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.zalrelin.sunriseclock.MainActivity;
import com.zalrelin.sunriseclock.R;
import com.zalrelin.sunriseclock.util.BaseConstants;
import com.zalrelin.sunriseclock.views.SquareImageView;

public class ImageHolder extends RecyclerView.ViewHolder {

    private SquareImageView mImageView;
    private Context mContext;

    private String previewURL;
    private String fullResURL;

    public ImageHolder(View v, final Activity activity) {
        super(v);
        mImageView = v.findViewById(R.id.recycler_wallpaper);
        mImageView.setOnClickListener(new View.OnClickListener() { //the action for each individual Image
            @Override
            public void onClick(View v) {

                ((MainActivity) activity).swapToFragment(
                        BaseConstants.fragmentType.WALLPAPER_PREVIEW_FRAGMENT, fullResURL, null, -1, -1);

            }
        });

        mContext = activity.getApplicationContext();
    }

    public void loadImage(String previewURL) {

        mImageView.setImageBitmap(null); //set the previous image to null

        this.previewURL = previewURL;

        // RGB_565 keeps 2 bytes per pixel with no alpha. fit() resizes to the view's measured
        // bounds, and centerInside keeps the aspect ratio. The loading drawable shows until the
        // load ends, and the alert drawable shows if it fails.
        Picasso.with(mContext)
                .load(previewURL)
                .config(Bitmap.Config.RGB_565)
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_alert_error)
                .fit()
                .centerInside()
                .into(mImageView);


    }

    public void setFullResURL(String fullRes) {
        fullResURL = fullRes;
    }

}
