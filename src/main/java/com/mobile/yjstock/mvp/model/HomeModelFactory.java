/*
 * Builds a new HomeModel on each get call. It passes the repository manager to the constructor and
 * then has HomeModelInjector fill the gson and application fields. create does nothing but store
 * the three providers. get draws one value from each provider per call, so their scopes decide
 * whether the same Gson or repository manager is shared.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for HomeModel that constructs it, then injects Gson and Application.
 */
public final class HomeModelFactory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeModel get() {
    // The model exists before either inject call runs. Code that reads gson or application during
    // the HomeModel constructor would see them unset.
    HomeModel instance = new HomeModel(repositoryManagerProvider.get());
    HomeModelInjector.injectGson(instance, gsonProvider.get());
    HomeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HomeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
