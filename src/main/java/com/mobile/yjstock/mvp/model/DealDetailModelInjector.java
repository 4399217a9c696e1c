/*
 * Assigns the Gson and Application fields of a DealDetailModel after it has been constructed.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes the model's package-private fields directly.
 */
public final class DealDetailModelInjector {
  /**
   * Stores the value unchanged, so passing null leaves the field null.
   */
  public static void injectGson(DealDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DealDetailModel instance, Application application) {
    instance.application = application;
  }
}
