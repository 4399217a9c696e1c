/*
 * Static helpers that write InquiryConfirmModel's gson and application fields, which must
 * therefore be reachable from this package.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class InquiryConfirmModelInjector {
  public static void injectGson(InquiryConfirmModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(InquiryConfirmModel instance, Application application) {
    instance.application = application;
  }
}
