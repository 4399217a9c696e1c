/*
 * Sets the Gson and Application fields on a DealModel that was built beforehand.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes the model's package-private fields directly.
 */
public final class DealModelInjector {
  /**
   * No null check is made; the value is stored as passed.
   */
  public static void injectGson(DealModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DealModel instance, Application application) {
    instance.application = application;
  }
}
