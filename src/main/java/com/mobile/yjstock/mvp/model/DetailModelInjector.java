/*
 * Assigns the Gson and Application fields of a DetailModel that was built beforehand.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes the model's package-private fields directly.
 */
public final class DetailModelInjector {
  /**
   * Stores the value unchanged, so passing null leaves the field null.
   */
  public static void injectGson(DetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DetailModel instance, Application application) {
    instance.application = application;
  }
}
