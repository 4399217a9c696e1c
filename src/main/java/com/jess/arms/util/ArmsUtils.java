/*
 * Collects small static helpers: dp-to-pixel conversion and resource lookups through the context's
 * Resources, one shared Toast reused for every message, and lookup of the app-wide dependency
 * component from the application context, which must implement App.
 */
package com.jess.arms.util;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

/**
 * 此类是一些框架常用操作的集合工具类
 */
public class ArmsUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = getResources(context).getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest; e.g. 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, so 5 instead of a truncated 4.
        return (int) (dpValue * scale + 0.5f);
    }


    public static Resources getResources(Context context) {
        return context.getResources();
    }
    /**
     * Created once with the first caller's context and then reused, so a new message replaces the
     * text of the current toast instead of queuing another toast.
     */
    public static Toast toast;
    public static void showToast(Context context, String text){
        if(toast==null){
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }

    public static String[] getStringArray(Context context,int resId) {
        return getResources(context).getStringArray(resId);
    }

    /**
     * 检查是否持有了{@link AppComponent}
     *
     * @param context {@link Context}
     */
    public static AppComponent obtainAppComponent(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        // Fails with a readable IllegalStateException when the application class does not
        // implement App, before the cast below could throw ClassCastException.
        Preconditions.checkState(context.getApplicationContext() instanceof App, "Application does not implements App");
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
