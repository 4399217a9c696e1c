/*
 * Supplies LiveModel objects to the dependency graph. get() constructs the model with an
 * IRepositoryManager from its provider, then injects gson and application via LiveModelInjector.
 * Providers are queried per call and nothing is cached, so each call returns a separate instance.
 * create() is a static equivalent of the constructor.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveModelFactory implements Factory<LiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveModel get() {
    LiveModel instance = new LiveModel(repositoryManagerProvider.get());
    // gson and application are set only after construction, so the LiveModel constructor cannot
    // use them.
    LiveModelInjector.injectGson(instance, gsonProvider.get());
    LiveModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LiveModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
