/*
 * Adapts MainModule.provideModel to a factory: modelProvider yields the MainModel, the module
 * returns it as the contract type, and a null result is rejected.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.MainContract;
import com.mobile.yjstock.mvp.model.MainModel;

import javax.inject.Provider;

/**
 * Each get() takes a MainModel from the provider and passes it through MainModule as
 * MainContract.MainModel.
 */
public final class MainModuleProvideModelFactory implements Factory<MainContract.MainModel> {
  private final MainModule module;
  /**
   * Stored by the constructor but not called there; the model is requested only when get() runs.
   */
  private final Provider<MainModel> modelProvider;

  public MainModuleProvideModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MainModuleProvideModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainModuleProvideModelFactory(module, modelProvider);
  }

  @Override 
  public MainContract.MainModel get() {
    // Because provideModel passes its argument straight through, this check fails only when
    // modelProvider.get() returns null, throwing NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
