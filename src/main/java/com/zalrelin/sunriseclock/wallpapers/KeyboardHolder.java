/*
 * Behaves like the wallpaper grid cell. A square image view's tap asks MainActivity for the
 * wallpaper preview fragment with the stored full-resolution URL, and loadImage clears the view,
 * logs the preview URL and loads it through Picasso. The URL is read only at click time, so it
 * follows whatever setFullResURL gave the latest bind.
 */
package com.zalrelin.sunriseclock.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.zalrelin.sunriseclock.MainActivity;
import com.zalrelin.sunriseclock.R;
import com.zalrelin.sunriseclock.util.BaseConstants;
import com.zalrelin.sunriseclock.views.SquareImageView;

public class KeyboardHolder extends RecyclerView.ViewHolder {

    private SquareImageView mImageView;
    private Context mContext;


    private String previewURL;
    private String fullResURL;

    public KeyboardHolder(View v, final Activity activity) {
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
        Log.d("ImageHolder", previewURL);

        // Bitmaps are decoded as RGB_565 at 2 bytes per pixel and scaled to fit inside the view's
        // measured bounds without cropping. The loading drawable stays up until the download ends,
        // and the alert drawable replaces it on failure.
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
