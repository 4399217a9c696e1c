/*
 * Static setters that assign InformationViewPageModel's gson and application fields directly, so
 * those fields must be visible from this package.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class InformationViewPageModelInjector {
  public static void injectGson(InformationViewPageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(InformationViewPageModel instance, Application application) {
    instance.application = application;
  }
}
