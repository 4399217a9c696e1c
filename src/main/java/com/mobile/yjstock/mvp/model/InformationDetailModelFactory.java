/*
 * Creates a new InformationDetailModel on every get. It passes the repository manager to the
 * constructor, then uses InformationDetailModelInjector to set the gson and application fields on
 * the finished object. create only stores the three providers for later use. Because each get asks
 * every provider again, whether models share one Gson or repository manager depends only on how
 * those providers are scoped.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for InformationDetailModel that constructs it, then injects Gson and Application.
 */
public final class InformationDetailModelFactory implements Factory<InformationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InformationDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InformationDetailModel get() {
    // The two field injections below must follow this constructor call. The constructor cannot
    // rely on gson or application, because both are still unset at that point.
    InformationDetailModel instance = new InformationDetailModel(repositoryManagerProvider.get());
    InformationDetailModelInjector.injectGson(instance, gsonProvider.get());
    InformationDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InformationDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InformationDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
