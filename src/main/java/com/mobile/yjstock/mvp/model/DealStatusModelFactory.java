/*
 * Builds DealStatusModel objects in two stages: the constructor takes the repository manager, and
 * DealStatusModelInjector then writes Gson and Application. The providers are read again on every
 * get call, and each call returns a new model that is not kept by the factory.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DealStatusModel: constructs with the repository manager, then injects Gson and
 * Application.
 */
public final class DealStatusModelFactory implements Factory<DealStatusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are stored as passed; a null one fails only when get is called.
   */
  public DealStatusModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DealStatusModel get() {
    // The constructor runs before gson and application are set, so both are still unset inside it.
    DealStatusModel instance = new DealStatusModel(repositoryManagerProvider.get());
    DealStatusModelInjector.injectGson(instance, gsonProvider.get());
    DealStatusModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that returns a new factory on each call.
   */
  public static DealStatusModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DealStatusModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
