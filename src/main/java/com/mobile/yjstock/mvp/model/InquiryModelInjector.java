/*
 * Assigns InquiryModel's gson and application fields directly; the fields must be visible from
 * this package.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class InquiryModelInjector {
  public static void injectGson(InquiryModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(InquiryModel instance, Application application) {
    instance.application = application;
  }
}
