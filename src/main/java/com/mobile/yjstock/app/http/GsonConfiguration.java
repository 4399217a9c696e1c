/*
 * Makes the shared Gson write null fields and serialize maps with complex keys as key-value
 * arrays.
 */
package com.mobile.yjstock.app.http;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;

public class GsonConfiguration implements AppModule.GsonConfiguration {
    @Override
    public void configGson(Context context, GsonBuilder builder) {
        builder.serializeNulls()
                .enableComplexMapKeySerialization();
    }
}
