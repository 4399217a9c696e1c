/*
 * Creates DealPswModifyModel objects by giving the repository manager to the constructor and then
 * passing the object to DealPswModifyModelInjector for its Gson and Application fields. Each get
 * call reads the providers again and returns a fresh model rather than a cached one.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DealPswModifyModel combining constructor and field injection.
 */
public final class DealPswModifyModelFactory implements Factory<DealPswModifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Nothing here checks the providers for null; a missing one surfaces when get dereferences it.
   */
  public DealPswModifyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DealPswModifyModel get() {
    // gson and application are assigned after this constructor returns, so the constructor must
    // not use them.
    DealPswModifyModel instance = new DealPswModifyModel(repositoryManagerProvider.get());
    DealPswModifyModelInjector.injectGson(instance, gsonProvider.get());
    DealPswModifyModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; returns a new factory every call.
   */
  public static DealPswModifyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DealPswModifyModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
