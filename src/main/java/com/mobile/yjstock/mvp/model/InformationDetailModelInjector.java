/*
 * Writes a Gson and an Application straight into an InformationDetailModel's fields.
 * InformationDetailModelFactory.get calls both right after construction.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class InformationDetailModelInjector {
  public static void injectGson(InformationDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(InformationDetailModel instance, Application application) {
    instance.application = application;
  }
}
