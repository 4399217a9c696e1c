package com.mobile.yjstock.app.config.lifecycle;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.orhanobut.hawk.Hawk;

/**
 * Application-wide start-up: opens the token store before any screen reads it.
 */
public class AppLifecycleRegistrar implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // This must run before any Hawk read or write, since it opens the store. onCreate runs
        // once per process.
        Hawk.init(application).build();
    }

    @Override
    public void onTerminate(Application application) {
    }
}
