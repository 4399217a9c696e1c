/*
 * Builds a new RegisterModel on each get call. The repository manager goes into the constructor,
 * then RegisterModelInjector writes the Gson and Application fields into the built object. create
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
 * Dagger factory for RegisterModel combining constructor and field injection.
 */
public final class RegisterModelFactory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterModel get() {
    // Construction has to come first because the injector writes into an existing instance. The
    // RegisterModel constructor cannot use gson or application yet.
    RegisterModel instance = new RegisterModel(repositoryManagerProvider.get());
    RegisterModelInjector.injectGson(instance, gsonProvider.get());
    RegisterModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RegisterModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
