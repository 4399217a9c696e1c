/*
 * Supplies DealModel objects through get by constructing each one with the repository manager and
 * then filling its Gson and Application fields through DealModelInjector. Every call reads the
 * providers again and returns a new model, so two calls never share an instance.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DealModel: constructs with the repository manager, then injects Gson and
 * Application.
 */
public final class DealModelFactory implements Factory<DealModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are kept as given; a null one fails only when get runs.
   */
  public DealModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DealModel get() {
    // gson and application remain unset inside the DealModel constructor, because injection
    // follows it.
    DealModel instance = new DealModel(repositoryManagerProvider.get());
    DealModelInjector.injectGson(instance, gsonProvider.get());
    DealModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, exactly like the constructor.
   */
  public static DealModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DealModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
