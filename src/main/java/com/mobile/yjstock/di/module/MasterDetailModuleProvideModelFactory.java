/*
 * Adapts MasterDetailModule.provideModel to a factory: modelProvider yields a MasterDetailModel,
 * the module returns it as HigherDetailContract.HigherDetailModel, and null is rejected.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.HigherDetailContract;
import com.mobile.yjstock.mvp.model.MasterDetailModel;

import javax.inject.Provider;

public final class MasterDetailModuleProvideModelFactory implements Factory<HigherDetailContract.HigherDetailModel> {
  private final MasterDetailModule module;
  /**
   * Requested on each get(); this class keeps no model of its own.
   */
  private final Provider<MasterDetailModel> modelProvider;

  public MasterDetailModuleProvideModelFactory(MasterDetailModule module, Provider<MasterDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MasterDetailModuleProvideModelFactory create(MasterDetailModule module, Provider<MasterDetailModel> modelProvider) {
    return new MasterDetailModuleProvideModelFactory(module, modelProvider);
  }

  @Override 
  public HigherDetailContract.HigherDetailModel get() {
    // Since provideModel returns its argument, the null check in effect guards the provider's
    // output, throwing NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
