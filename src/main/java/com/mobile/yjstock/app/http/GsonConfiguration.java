package com.mobile.yjstock.app.http;

import android.content.Context;

import com.google.gson.f;
import com.jess.arms.a.b.a_2;

/**
 * Applies two options to the shared Gson builder used for all API parsing.
 */
public class GsonConfiguration implements a_2.a_3 {
    @Override
    public void a(Context context, f builder) {
        builder.a()
                .b();
    }
}
