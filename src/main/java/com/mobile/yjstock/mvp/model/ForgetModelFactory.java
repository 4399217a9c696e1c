/*
 * Produces ForgetModel objects through get: the constructor receives the repository manager, and
 * ForgetModelInjector then sets Gson and Application on the new object. All three providers are
 * queried on every call, and each call returns a separate model.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ForgetModel combining constructor and field injection.
 */
public final class ForgetModelFactory implements Factory<ForgetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are kept without checks; a null provider fails only when get runs.
   */
  public ForgetModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgetModel get() {
    // The ForgetModel constructor must not use gson or application, because both are set after it
    // returns.
    ForgetModel instance = new ForgetModel(repositoryManagerProvider.get());
    ForgetModelInjector.injectGson(instance, gsonProvider.get());
    ForgetModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that builds a new factory each call.
   */
  public static ForgetModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ForgetModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
