/*
 * Supplies the app-wide framework setup. applyOptions fills the GlobalConfigModule builder with
 * full HTTP logging, the base URL, a token handler, the Retrofit, RxCache and Gson hooks, a silent
 * response-error listener and the cache directory. The three inject methods add lifecycle
 * callbacks to lists that the framework passes in. This class only configures the builder and
 * fills those lists; it holds no state of its own.
 */
package com.mobile.yjstock.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.http.RequestInterceptor;
import com.mobile.yjstock.app.http.GsonConfiguration;
import com.mobile.yjstock.app.http.NoopResponseErrorListener;
import com.mobile.yjstock.app.http.RetrofitConfiguration;
import com.mobile.yjstock.app.http.RxCacheConfiguration;
import com.mobile.yjstock.app.http.TokenInterceptor;
import com.mobile.yjstock.app.config.lifecycle.ActivityLifecycleRegistrar;
import com.mobile.yjstock.app.config.lifecycle.AppLifecycleRegistrar;

import java.io.File;
import java.util.List;

/**
 * Each hook receives the Context and a framework-owned builder or list, and changes it in place.
 */
public class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Level ALL logs both requests and responses.
        builder.printHttpLogLevel(RequestInterceptor.Level.ALL);
        // All relative API paths resolve against this base URL. The response cache lives in a
        // "rxCache" directory under the app's cache folder. The system property api.base.url, when set,
        // points it at another server.
        builder.baseurl(System.getProperty("api.base.url", "https://www.trade-api.example/"))
                .globalHttpHandler(new TokenInterceptor(context)) // token拦截器
                .retrofitConfiguration(new RetrofitConfiguration())
                .rxCacheConfiguration(new RxCacheConfiguration())
                .responseErrorListener(new NoopResponseErrorListener())
                .cacheFile(new File(DataHelper.getCacheFile(context), "rxCache"))
                .gsonConfiguration(new GsonConfiguration());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Appends to the list instead of replacing it, so callbacks already in the list stay
        // registered.
        lifecycles.add(new AppLifecycleRegistrar());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Activity callbacks come only from ActivityLifecycleRegistrar.
        lifecycles.add(new ActivityLifecycleRegistrar());
    }

    /**
     * Adds nothing, so the fragment callback list stays as the framework passed it.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
