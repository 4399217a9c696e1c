/*
 * Builds ConfirmSellModel objects in two steps: the constructor receives the repository manager,
 * and ConfirmSellModelInjector then writes the Gson and Application fields. Every get call queries
 * all three providers again and returns a new model, and the factory keeps no model of its own.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ConfirmSellModel: constructs with the repository manager, then injects Gson and
 * Application.
 */
public final class ConfirmSellModelFactory implements Factory<ConfirmSellModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are stored unchecked, so a null provider fails only when get runs.
   */
  public ConfirmSellModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmSellModel get() {
    // Gson and Application are still unset while this constructor runs, because they are written
    // only after it returns.
    ConfirmSellModel instance = new ConfirmSellModel(repositoryManagerProvider.get());
    ConfirmSellModelInjector.injectGson(instance, gsonProvider.get());
    ConfirmSellModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call.
   */
  public static ConfirmSellModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ConfirmSellModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
