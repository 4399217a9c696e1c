/*
 * Static setters for MasterDetailTabModel's package-private gson and application fields; this
 * class must stay in the model's package.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MasterDetailTabModelInjector {
  public static void injectGson(MasterDetailTabModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MasterDetailTabModel instance, Application application) {
    instance.application = application;
  }
}
