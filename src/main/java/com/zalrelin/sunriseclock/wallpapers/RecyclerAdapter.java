/*
 * Feeds the wallpaper grid. At construction it copies the wallpapers from the server response held
 * by MainActivity, or from the copy cached in shared preferences, and appends one sentinel row for
 * an ad. getItemViewType spots the sentinel by its thumbnail URL, and onCreateViewHolder inflates
 * an ad or image layout to match. onBindViewHolder loads thumbnails into image rows and starts a
 * single native ad for the ad row. The list is not changed after construction.
 */
package com.zalrelin.sunriseclock.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.zalrelin.sunriseclock.MainActivity;
import com.zalrelin.sunriseclock.R;
import com.zalrelin.sunriseclock.api.response.ServerResponse;
import com.zalrelin.sunriseclock.api.response.WallpaperResponse;
import com.zalrelin.sunriseclock.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any value other than 0 works here, since 0 is the type of every image row.
     */
    final int AD_VIEW_TYPE = 77777;
    private Context mContext;
    private Activity mActivity;
    private List<WallpaperResponse> wallpaperResponseList = new ArrayList<>();
    private NativeAd nativeAd;

    /**
     * Sentinel row: any row whose tmbUrl equals "ad" is shown as the ad. Example: three wallpapers
     * give four rows, with the ad at position 3.
     */
    private WallpaperResponse adWallpaperResponse;
    private String AD = "ad";

    public RecyclerAdapter(Activity activity) {


        mContext = activity.getApplicationContext();
        mActivity = activity;
        adWallpaperResponse = new WallpaperResponse();
        adWallpaperResponse.tmbUrl = AD;
        populateWallpaperList();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        RecyclerView.ViewHolder viewHolder;
        View v;
        if (viewType == AD_VIEW_TYPE) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.facebook_ad_layout, parent, false);
            viewHolder = new NativeAdHolder(v, mContext);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_image_layout, parent, false);
            viewHolder = new ImageHolder(v, mActivity);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof NativeAdHolder) {
            NativeAdHolder adHolder = (NativeAdHolder) holder;
            // Only one NativeAd is made per adapter, on the first bind of an ad row. Later binds
            // of that row leave the holder as it is.
            if (nativeAd == null) {
                nativeAd = new NativeAd(mContext, "YOUR_NATIVE_AD_PLACEMENT_ID");
                adHolder.showNativeAd(nativeAd);

            }

        }

        if (holder instanceof ImageHolder) {

            ImageHolder imageHolder = (ImageHolder) holder;
            imageHolder.loadImage(wallpaperResponseList.get(position).tmbUrl);
            imageHolder.setFullResURL(wallpaperResponseList.get(position).imgUrl);
        }

    }

    @Override
    public int getItemCount() {
        return wallpaperResponseList == null ? 0 : wallpaperResponseList.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Every row's tmbUrl must be non-null, since equals is called on it.
        return wallpaperResponseList.get(position).tmbUrl.equals(AD) ? AD_VIEW_TYPE : 0;

    }

    private void populateWallpaperList() {
        ServerResponse serverResponse;
        // The in-memory response wins. The shared-preference copy is read only when MainActivity
        // has none.
        if (((MainActivity) mActivity).getServerResponse() != null) {
            serverResponse = ((MainActivity) mActivity).getServerResponse();
        } else {
            serverResponse = Utils.readServerResponseFromSharedPref(mContext);
        }

        if (serverResponse != null && serverResponse.wallpapers != null) {
            for (WallpaperResponse wallpaperResponse : serverResponse.wallpapers) {
                wallpaperResponseList.add(wallpaperResponse);
            }
        }
        // The ad row follows the wallpapers, when there are any.
        if (!wallpaperResponseList.isEmpty()) {
            wallpaperResponseList.add(adWallpaperResponse);
        }
    }
}
