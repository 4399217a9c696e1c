/*
 * Writes a Gson and an Application straight into a RegisterModel's fields.
 * RegisterModelFactory.get calls both right after construction.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RegisterModelInjector {
  public static void injectGson(RegisterModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RegisterModel instance, Application application) {
    instance.application = application;
  }
}
