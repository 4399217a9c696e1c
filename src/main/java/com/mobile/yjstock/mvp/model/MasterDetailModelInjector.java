/*
 * Static setters writing MasterDetailModel's gson and application fields, which must be reachable
 * from this package.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MasterDetailModelInjector {
  public static void injectGson(MasterDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MasterDetailModel instance, Application application) {
    instance.application = application;
  }
}
