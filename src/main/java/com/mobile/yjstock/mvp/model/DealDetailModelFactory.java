/*
 * Creates DealDetailModel objects by passing the repository manager to the constructor and then
 * handing the new object to DealDetailModelInjector for Gson and Application. The three providers
 * are read on every get call, and each call returns a fresh model instead of a cached one.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DealDetailModel: constructs with the repository manager, then injects Gson and
 * Application.
 */
public final class DealDetailModelFactory implements Factory<DealDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Nothing here checks for null, so a missing provider shows up only at get time.
   */
  public DealDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DealDetailModel get() {
    // The constructor cannot rely on gson or application, because both are assigned in the two
    // lines after it returns.
    DealDetailModel instance = new DealDetailModel(repositoryManagerProvider.get());
    DealDetailModelInjector.injectGson(instance, gsonProvider.get());
    DealDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that makes a new factory each time.
   */
  public static DealDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DealDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
