/*
 * Sets the RxCache builder to return expired cached data when the loader cannot deliver fresh
 * data.
 */
package com.mobile.yjstock.app.http;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import io.rx_cache2.internal.RxCache;

// Cache 实现类
public class RxCacheConfiguration implements ClientModule.RxCacheConfiguration {
    @Override
    public RxCache configRxCache(Context context, RxCache.Builder builder) {
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }
}
