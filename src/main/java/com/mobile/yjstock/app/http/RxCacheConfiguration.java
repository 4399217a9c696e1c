package com.mobile.yjstock.app.http;

import android.content.Context;

import com.jess.arms.a.b.f;

import io.rx_cache2.internal.a_2;

// Cache 实现类
public class RxCacheConfiguration implements f.c {
    /**
     * Sets one flag on the cache builder and returns null to the framework.
     */
    @Override
    public a_2 a(Context context, a_2.a_3 builder) {
        builder.a(true);
        return null;
    }
}
