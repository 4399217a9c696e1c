/*
 * Stand-in for MVPArms (me.jessyan:arms, not served): loads an image URL into its view with Glide,
 * showing the placeholder while it loads and if it fails.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        RequestOptions options = new RequestOptions()
                .placeholder(config.getPlaceholder())
                .error(config.getPlaceholder());
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
