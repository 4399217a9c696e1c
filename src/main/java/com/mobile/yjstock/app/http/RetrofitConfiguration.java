/*
 * Retrofit hook that leaves the builder exactly as the framework supplied it.
 */
package com.mobile.yjstock.app.http;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import retrofit2.Retrofit;

public class RetrofitConfiguration implements ClientModule.RetrofitConfiguration {
    @Override
    public void configRetrofit(Context context, Retrofit.Builder builder) {
    }
}
