/*
 * Shows one image at full size. newInstance stores the image URL in the fragment's arguments, and
 * onCreateView reads it back and has Picasso load it into a black ImageView.
 */
package com.zalrelin.sunriseclock.wallpapers;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zalrelin.sunriseclock.R;

/**
 * Shows one wallpaper full size.
 */
public class WallpaperPreviewFragment extends Fragment {

    public static WallpaperPreviewFragment newInstance(String url) {
        WallpaperPreviewFragment fragment = new WallpaperPreviewFragment();
        Bundle args = new Bundle();
        // Because the URL lives in the arguments bundle, it is restored when the system recreates
        // the fragment.
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setBackgroundColor(Color.BLACK);
        // Being clickable, the preview takes the touches itself, so they don't pass through to
        // views beneath it.
        imageView.setClickable(true);
        // The placeholder shows while the image loads, and the error drawable replaces it if the
        // load fails.
        Picasso.with(getActivity())
                .load(getArguments().getString("url"))
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_alert_error)
                .into(imageView);
        return imageView;
    }
}
