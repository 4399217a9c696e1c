package com.mobile.yjstock.app.http;

import android.content.Context;

import com.jess.arms.a.b.f;

import retrofit2.Retrofit;

/**
 * Leaves the Retrofit builder exactly as the framework prepared it.
 */
public class RetrofitConfiguration implements f.b_2 {
    @Override
    public void a(Context context, Retrofit.Builder builder) {
    }
}
