/*
 * Produces InquiryConfirmModel objects for the dependency graph. get() builds the model around an
 * IRepositoryManager from the first provider, then sets gson and application on it through
 * InquiryConfirmModelInjector. The providers are queried on every call and nothing is stored, so
 * two calls yield two distinct models. The static create() forwards its three providers to the
 * constructor.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InquiryConfirmModelFactory implements Factory<InquiryConfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InquiryConfirmModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InquiryConfirmModel get() {
    // The repository manager is the only dependency taken through the constructor; the other two
    // arrive by field assignment afterwards.
    InquiryConfirmModel instance = new InquiryConfirmModel(repositoryManagerProvider.get());
    InquiryConfirmModelInjector.injectGson(instance, gsonProvider.get());
    InquiryConfirmModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InquiryConfirmModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InquiryConfirmModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
