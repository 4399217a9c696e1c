/*
 * Builds InvitationModel objects for the dependency graph. get() hands the constructor an
 * IRepositoryManager from its provider, then sets gson and application through
 * InvitationModelInjector, asking the providers on every call. No instance is kept, so callers get
 * a new model each time. The static create() simply wraps the constructor.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvitationModelFactory implements Factory<InvitationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvitationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvitationModel get() {
    InvitationModel instance = new InvitationModel(repositoryManagerProvider.get());
    // These assignments write fields of the already-constructed object, so they must come after
    // the new expression.
    InvitationModelInjector.injectGson(instance, gsonProvider.get());
    InvitationModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InvitationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InvitationModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
