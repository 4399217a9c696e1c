// Stand-in for Banner's ImageLoader: the app supplies how one image path is shown in an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * No createImageView here, unlike Banner's ImageLoader; the stub Banner builds each ImageView
     * itself.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * The same call for a view typed as View; the view must be an ImageView.
     */
    public void displayImage(Context context, Object path, View imageView) {
        displayImage(context, path, (ImageView) imageView);
    }
}
