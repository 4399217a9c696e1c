/*
 * Writes a Gson and an Application straight into a SettingModel's fields. SettingModelFactory.get
 * calls both right after construction.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SettingModelInjector {
  public static void injectGson(SettingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SettingModel instance, Application application) {
    instance.application = application;
  }
}
