/*
 * Produces MasterDetailTabModel objects for the dependency graph. get() constructs the model with
 * an IRepositoryManager from its provider, which the model later uses to reach TradeApi, then sets
 * gson and application through MasterDetailTabModelInjector. Providers are queried per call and
 * nothing is cached, so each call returns a fresh model. create() is a static route to the
 * constructor.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MasterDetailTabModelFactory implements Factory<MasterDetailTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MasterDetailTabModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MasterDetailTabModel get() {
    // The repository manager must go in through the constructor because the model passes it to
    // BaseModel there.
    MasterDetailTabModel instance = new MasterDetailTabModel(repositoryManagerProvider.get());
    MasterDetailTabModelInjector.injectGson(instance, gsonProvider.get());
    MasterDetailTabModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MasterDetailTabModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MasterDetailTabModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
