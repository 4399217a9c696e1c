/*
 * Builds ConfirmBuyModel instances for the dependency graph from three Providers kept since
 * construction. Each get() constructs the model with an IRepositoryManager taken from its
 * provider, then sets the gson and application fields through ConfirmBuyModelInjector. No instance
 * is cached, so every call returns a newly wired model. The static create() only forwards to the
 * constructor.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmBuyModelFactory implements Factory<ConfirmBuyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConfirmBuyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmBuyModel get() {
    ConfirmBuyModel instance = new ConfirmBuyModel(repositoryManagerProvider.get());
    // Field injection can only follow construction, so the model is briefly without gson and
    // application until these two calls finish.
    ConfirmBuyModelInjector.injectGson(instance, gsonProvider.get());
    ConfirmBuyModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ConfirmBuyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ConfirmBuyModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
