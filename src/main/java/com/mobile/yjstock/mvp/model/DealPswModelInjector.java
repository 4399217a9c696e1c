/*
 * Assigns Gson and Application to a DealPswModel after construction, storing each argument
 * unchanged, even null.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DealPswModelInjector {
  public static void injectGson(DealPswModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DealPswModel instance, Application application) {
    instance.application = application;
  }
}
