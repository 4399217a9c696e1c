/*
 * Builds a new ResetPswModel on each get call. The repository manager goes into the constructor,
 * then ResetPswModelInjector writes the Gson and Application fields into the built object. create
 * only wraps the three providers. Each provider is asked once per get, so that provider's own
 * scope decides whether instances are shared.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ResetPswModel combining constructor and field injection.
 */
public final class ResetPswModelFactory implements Factory<ResetPswModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResetPswModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetPswModel get() {
    // Construction has to come first because the injector writes into an existing instance. The
    // ResetPswModel constructor cannot use gson or application yet.
    ResetPswModel instance = new ResetPswModel(repositoryManagerProvider.get());
    ResetPswModelInjector.injectGson(instance, gsonProvider.get());
    ResetPswModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ResetPswModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResetPswModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
