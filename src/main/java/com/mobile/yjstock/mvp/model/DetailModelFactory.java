/*
 * Supplies DetailModel objects by constructing each one with the repository manager and then
 * letting DetailModelInjector set its Gson and Application fields. Every get call queries the
 * three providers again and returns a new model, so the factory holds no model of its own.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DetailModel: constructs with the repository manager, then injects Gson and
 * Application.
 */
public final class DetailModelFactory implements Factory<DetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are not checked for null; a missing one fails only inside get.
   */
  public DetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DetailModel get() {
    // gson and application are unset during this constructor, because injection happens only after
    // it returns.
    DetailModel instance = new DetailModel(repositoryManagerProvider.get());
    DetailModelInjector.injectGson(instance, gsonProvider.get());
    DetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor that returns a new factory each call.
   */
  public static DetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
