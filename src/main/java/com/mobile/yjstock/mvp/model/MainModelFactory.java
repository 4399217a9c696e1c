/*
 * Builds MainModel objects for the dependency graph. get() constructs the model around an
 * IRepositoryManager from its provider and then fills gson and application via MainModelInjector.
 * Providers are asked on each call and no instance is retained, so calls return distinct models.
 * create() is a static form of the constructor.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    // Because these fields are injected after construction, they hold null inside the MainModel
    // constructor.
    MainModelInjector.injectGson(instance, gsonProvider.get());
    MainModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MainModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
