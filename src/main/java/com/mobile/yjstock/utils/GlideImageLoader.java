/*
 * Lets the banner widget load its images through Glide. The banner may call either overload, and
 * both end in the same Glide request.
 */
package com.mobile.yjstock.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The application context ties the request to the app's lifetime rather than to an
        // Activity.
        Glide.with(context.getApplicationContext())
                .load(path)
                .into(imageView);
    }


    @Override
    public void displayImage(Context context, Object path, View imageView) {

        // The cast throws ClassCastException if the banner passes a view that is not an ImageView.
        this.displayImage(context, path, (ImageView)imageView);
    }
}
