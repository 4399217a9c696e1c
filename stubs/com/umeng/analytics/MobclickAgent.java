/*
 * Stand-in for Umeng analytics (not served): an analytics service is not rebuilt; the page
 * callbacks do nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    /**
     * Records nothing here, unlike Umeng, which tracks sessions.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
