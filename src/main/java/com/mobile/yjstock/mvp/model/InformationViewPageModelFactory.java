/*
 * Supplies InformationViewPageModel objects to the dependency graph. get() passes an
 * IRepositoryManager from its provider into the model's constructor, then fills gson and
 * application through InformationViewPageModelInjector before returning. Each call asks every
 * provider again and builds a separate model. create() is a static route to the constructor.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InformationViewPageModelFactory implements Factory<InformationViewPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InformationViewPageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InformationViewPageModel get() {
    InformationViewPageModel instance = new InformationViewPageModel(repositoryManagerProvider.get()
        );
    // The two injector calls are independent assignments, so their order does not matter, but both
    // must run before the instance is handed out.
    InformationViewPageModelInjector.injectGson(instance, gsonProvider.get());
    InformationViewPageModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InformationViewPageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InformationViewPageModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
