/*
 * Writes a Gson and an Application straight into a MineModel's fields. MineModelFactory.get calls
 * both right after construction.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MineModelInjector {
  public static void injectGson(MineModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MineModel instance, Application application) {
    instance.application = application;
  }
}
