/*
 * Provides VersionContract.VersionModel by pulling a VersionModel from modelProvider and passing
 * it through VersionModule.provideModel, which hands back the same object typed as the interface.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.VersionContract;
import com.mobile.yjstock.mvp.model.VersionModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionModuleProvideModelFactory implements Factory<VersionContract.VersionModel> {
  private final VersionModule module;

  private final Provider<VersionModel> modelProvider;

  public VersionModuleProvideModelFactory(VersionModule module, Provider<VersionModel> modelProvider) { 
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VersionContract.VersionModel get() {  
    // The provider is asked again on each call, so sharing depends on it; a null model raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VersionModuleProvideModelFactory create(VersionModule module, Provider<VersionModel> modelProvider) {  
    return new VersionModuleProvideModelFactory(module, modelProvider);
  }
}
