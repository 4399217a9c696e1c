/*
 * Writes a Gson and an Application directly into a HomeModel's fields. HomeModelFactory.get calls
 * both right after it constructs the model.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HomeModelInjector {
  public static void injectGson(HomeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeModel instance, Application application) {
    instance.application = application;
  }
}
