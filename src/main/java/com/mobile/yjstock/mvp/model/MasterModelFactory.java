/*
 * Builds MasterModel objects for the dependency graph. get() passes an IRepositoryManager from its
 * provider into the constructor, then assigns gson and application via MasterModelInjector. Each
 * call asks the providers again and keeps nothing, so every caller gets its own model. The static
 * create() forwards to the constructor.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MasterModelFactory implements Factory<MasterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MasterModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MasterModel get() {
    MasterModel instance = new MasterModel(repositoryManagerProvider.get());
    // Both fields are set only after the constructor has stored the repository manager.
    MasterModelInjector.injectGson(instance, gsonProvider.get());
    MasterModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MasterModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MasterModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
