/*
 * Writes InformationModel's gson and application fields directly, for InformationModelFactory to
 * call after construction; each setter stores whatever it is given, null included.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

public final class InformationModelInjector {


    public static void setGson(InformationModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void setApplication(InformationModel instance, Application application) {
        instance.application = application;
    }
}
