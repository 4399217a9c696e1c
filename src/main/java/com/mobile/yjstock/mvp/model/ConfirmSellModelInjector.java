/*
 * Writes the Gson and Application fields of a ConfirmSellModel that already exists.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes the model's package-private fields directly.
 */
public final class ConfirmSellModelInjector {
  /**
   * Stores the argument as given, so a null Gson is kept as null.
   */
  public static void injectGson(ConfirmSellModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ConfirmSellModel instance, Application application) {
    instance.application = application;
  }
}
