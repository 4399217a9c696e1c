/*
 * Produces LoginModel objects for the dependency graph. get() passes an IRepositoryManager from
 * its provider into the constructor and then sets gson and application through LoginModelInjector.
 * Every call queries the providers again and stores nothing, so each caller receives its own
 * model. The static create() forwards to the constructor.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    // The injector assigns the fields directly, so the order of these two calls carries no
    // meaning.
    LoginModelInjector.injectGson(instance, gsonProvider.get());
    LoginModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LoginModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
