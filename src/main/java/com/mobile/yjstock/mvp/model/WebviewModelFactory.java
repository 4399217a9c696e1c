/*
 * Builds a new WebviewModel on each get call. The repository manager goes into the constructor,
 * then WebviewModelInjector writes the Gson and Application fields into the built object. create
 * only wraps the three providers. Each provider is asked once per get, so that provider's own
 * scope decides whether instances are shared.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for WebviewModel combining constructor and field injection.
 */
public final class WebviewModelFactory implements Factory<WebviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebviewModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebviewModel get() {
    // Construction has to come first because the injector writes into an existing instance. The
    // WebviewModel constructor cannot use gson or application yet.
    WebviewModel instance = new WebviewModel(repositoryManagerProvider.get());
    WebviewModelInjector.injectGson(instance, gsonProvider.get());
    WebviewModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WebviewModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebviewModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
