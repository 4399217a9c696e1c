/*
 * Produces DealPswModel objects through get: the constructor takes the repository manager, and
 * DealPswModelInjector then sets Gson and Application on the result. All three providers are
 * queried on every call, and each call yields a new model.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DealPswModel combining constructor and field injection.
 */
public final class DealPswModelFactory implements Factory<DealPswModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are stored without checks; a null one fails only inside get.
   */
  public DealPswModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DealPswModel get() {
    // The DealPswModel constructor sees unset gson and application fields, because both are
    // written only after it returns.
    DealPswModel instance = new DealPswModel(repositoryManagerProvider.get());
    DealPswModelInjector.injectGson(instance, gsonProvider.get());
    DealPswModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor that builds a new factory each call.
   */
  public static DealPswModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DealPswModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
