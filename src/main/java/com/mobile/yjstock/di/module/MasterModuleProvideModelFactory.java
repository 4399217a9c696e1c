/*
 * Adapts MasterModule.provideModel to a factory: modelProvider yields the MasterModel, the module
 * returns it as HigherContract.HigherModel, and a null result is rejected.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.HigherContract;
import com.mobile.yjstock.mvp.model.MasterModel;

import javax.inject.Provider;

public final class MasterModuleProvideModelFactory implements Factory<HigherContract.HigherModel> {
  private final MasterModule module;
  private final Provider<MasterModel> modelProvider;

  public MasterModuleProvideModelFactory(MasterModule module, Provider<MasterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MasterModuleProvideModelFactory create(MasterModule module, Provider<MasterModel> modelProvider) {
    return new MasterModuleProvideModelFactory(module, modelProvider);
  }

  @Override 
  public HigherContract.HigherModel get() {
    // The provider is called on each get(). Because provideModel returns its argument, a
    // NullPointerException here traces back to that provider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
