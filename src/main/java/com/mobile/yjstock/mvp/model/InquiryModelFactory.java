/*
 * Creates InquiryModel objects for the dependency graph. get() constructs the model with an
 * IRepositoryManager from its provider and then fills gson and application via
 * InquiryModelInjector. It calls each provider anew and keeps no reference, so every get() yields
 * a separate model. create() is a static shortcut to the constructor.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InquiryModelFactory implements Factory<InquiryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InquiryModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InquiryModel get() {
    InquiryModel instance = new InquiryModel(repositoryManagerProvider.get());
    // If a provider throws, get() throws too and the half-built instance is dropped.
    InquiryModelInjector.injectGson(instance, gsonProvider.get());
    InquiryModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InquiryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InquiryModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
