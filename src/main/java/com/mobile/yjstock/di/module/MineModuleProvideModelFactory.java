/*
 * Adapts MineModule.provideModel to a factory: modelProvider yields a MineModel, the module
 * returns it as LiveInfoContract.LiveInfoModel, and null is rejected.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.LiveInfoContract;
import com.mobile.yjstock.mvp.model.MineModel;

import javax.inject.Provider;

public final class MineModuleProvideModelFactory implements Factory<LiveInfoContract.LiveInfoModel> {
  private final MineModule module;
  private final Provider<MineModel> modelProvider;

  public MineModuleProvideModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MineModuleProvideModelFactory create(MineModule module, Provider<MineModel> modelProvider) {
    return new MineModuleProvideModelFactory(module, modelProvider);
  }

  @Override 
  public LiveInfoContract.LiveInfoModel get() {
    // The provider runs first, then the module. provideModel passes its argument through, so this
    // check fails only on a null MineModel from the provider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
