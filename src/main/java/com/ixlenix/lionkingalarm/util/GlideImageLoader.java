/*
 * Adapts the banner library's ImageLoader to Glide, so Glide loads each banner image path into its
 * ImageView.
 */
package com.ixlenix.lionkingalarm.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
