/*
 * Writes the Gson and Application fields of a DealStatusModel that has already been created.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes the model's package-private fields directly.
 */
public final class DealStatusModelInjector {
  /**
   * Stores the argument as given, so a null Gson stays null.
   */
  public static void injectGson(DealStatusModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DealStatusModel instance, Application application) {
    instance.application = application;
  }
}
