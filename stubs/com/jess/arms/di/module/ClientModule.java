/*
 * Stand-in for MVPArms (me.jessyan:arms, not served): builds OkHttp and Retrofit for the API.
 */
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.http.RequestInterceptor;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {
    private ClientModule() {
    }

    public static Retrofit provideRetrofit(Context context, GlobalConfigModule config, Gson gson) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(config.globalHttpHandler, config.printHttpLogLevel))
                .build();
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (config.retrofitConfiguration != null) {
            config.retrofitConfiguration.configRetrofit(context, builder);
        }
        // This stub drops the cache that configRxCache returns and builds none from the builder;
        // the library uses the returned cache, or else builds one from the builder.
        if (config.rxCacheConfiguration != null) {
            config.rxCacheConfiguration.configRxCache(context, new RxCache.Builder());
        }
        return builder.build();
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface RxCacheConfiguration {
        /**
         * Returns the cache to use, or null to let the framework build it from the builder.
         */
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
