/*
 * Sets a MasterModel's gson and application fields directly, one field per static method,
 * replacing whatever each field held before.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MasterModelInjector {
  public static void injectGson(MasterModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MasterModel instance, Application application) {
    instance.application = application;
  }
}
