/*
 * Stand-in for MVPArms (me.jessyan:arms, not served): the Glide image config and its builder.
 */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

public class ImageConfigImpl extends ImageConfig {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * build() returns this same object each time; MVPArms's build() makes a new one.
         */
        private final ImageConfigImpl mConfig = new ImageConfigImpl();

        public Builder url(String url) {
            mConfig.url = url;
            return this;
        }

        public Builder placeholder(int placeholder) {
            mConfig.placeholder = placeholder;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            mConfig.imageView = imageView;
            return this;
        }

        public ImageConfigImpl build() {
            return mConfig;
        }
    }
}
