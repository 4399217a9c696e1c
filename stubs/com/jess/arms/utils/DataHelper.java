/*
 * Stand-in for MVPArms (me.jessyan:arms, not served): the app's cache folder.
 */
package com.jess.arms.utils;

import android.content.Context;

import java.io.File;

public final class DataHelper {
    private DataHelper() {
    }

    public static File getCacheFile(Context context) {
        // Internal only; MVPArms prefers external cache.
        File dir = context.getCacheDir();
        dir.mkdirs();
        return dir;
    }
}
