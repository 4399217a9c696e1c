/*
 * Writes the Gson and Application fields of a ConfirmBuyModel that has already been constructed.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes the model's package-private fields directly.
 */
public final class ConfirmBuyModelInjector {
  /**
   * Stores the argument as given, so a null Gson is kept as null.
   */
  public static void injectGson(ConfirmBuyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ConfirmBuyModel instance, Application application) {
    instance.application = application;
  }
}
