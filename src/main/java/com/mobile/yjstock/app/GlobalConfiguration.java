package com.mobile.yjstock.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.b.o;
import com.jess.arms.b.e;
import com.jess.arms.c.c;
import com.jess.arms.http.RequestInterceptor;
import com.mobile.yjstock.app.http.GsonConfiguration;
import com.mobile.yjstock.app.http.NoopResponseErrorListener;
import com.mobile.yjstock.app.http.RetrofitConfiguration;
import com.mobile.yjstock.app.http.RxCacheConfiguration;
import com.mobile.yjstock.app.http.TokenInterceptor;
import com.mobile.yjstock.app.config.lifecycle.ActivityLifecycleRegistrar;
import com.mobile.yjstock.app.config.lifecycle.FragmentLifecycleRegistrar;

import java.io.File;
import java.util.List;

/**
 * App-wide network and lifecycle setup, handed to the framework through the interface methods
 * below.
 */
public class GlobalConfiguration implements e {
    @Override
    public void a(Context context, o.a_2 builder) {
        // Request logging level applies to every request built by this client.
        builder.a(RequestInterceptor.Level.ALL);
        // All relative API paths resolve against this base URL. The response cache lives in a
        // "rxCache" directory under the folder returned by c.a(context).
        builder.a("https://www.trade-api.example/")
                .a(new TokenInterceptor(context)) // token拦截器
                .a(new RetrofitConfiguration())
                .a(new RxCacheConfiguration())
                .a(new NoopResponseErrorListener())
                .a(new File(c.a(context), "rxCache"))
                .a(new GsonConfiguration());
    }

    @Override
    public void a(Context context, List<com.jess.arms.base.a.e> lifecycles) {
        lifecycles.add(new FragmentLifecycleRegistrar());
    }

    @Override
    public void b(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleRegistrar());
    }

    @Override
    public void c(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
