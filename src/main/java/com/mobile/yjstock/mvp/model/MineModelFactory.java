/*
 * Builds a new MineModel on each get call. The repository manager goes into the constructor, then
 * MineModelInjector writes the Gson and Application fields into the built object. create only
 * wraps the three providers. Each provider is asked once per get, so that provider's own scope
 * decides whether instances are shared.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MineModel combining constructor and field injection.
 */
public final class MineModelFactory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    // Construction has to come first because the injector writes into an existing instance. The
    // MineModel constructor cannot use gson or application yet.
    MineModel instance = new MineModel(repositoryManagerProvider.get());
    MineModelInjector.injectGson(instance, gsonProvider.get());
    MineModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
