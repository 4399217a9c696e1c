/*
 * Static setters for InvitationModel's gson and application fields, which must be reachable from
 * this package.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class InvitationModelInjector {
  public static void injectGson(InvitationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(InvitationModel instance, Application application) {
    instance.application = application;
  }
}
