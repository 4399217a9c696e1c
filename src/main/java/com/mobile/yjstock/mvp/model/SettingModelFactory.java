/*
 * Builds a new SettingModel on each get call. The repository manager goes into the constructor,
 * then SettingModelInjector writes the Gson and Application fields into the built object. create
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
 * Dagger factory for SettingModel combining constructor and field injection.
 */
public final class SettingModelFactory implements Factory<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    // Construction has to come first because the injector writes into an existing instance. The
    // SettingModel constructor cannot use gson or application yet.
    SettingModel instance = new SettingModel(repositoryManagerProvider.get());
    SettingModelInjector.injectGson(instance, gsonProvider.get());
    SettingModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SettingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
