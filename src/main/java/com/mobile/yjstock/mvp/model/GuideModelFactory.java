/*
 * Builds a new GuideModel on each get call. The repository manager goes into the constructor, and
 * GuideModelInjector then writes the Gson and Application fields into the built object. create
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
 * Dagger factory for GuideModel combining constructor and field injection.
 */
public final class GuideModelFactory implements Factory<GuideModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GuideModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GuideModel get() {
    // Construction has to come first because the injector writes into an existing instance. Until
    // both inject calls return, the model's gson and application fields are unset.
    GuideModel instance = new GuideModel(repositoryManagerProvider.get());
    GuideModelInjector.injectGson(instance, gsonProvider.get());
    GuideModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GuideModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GuideModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
