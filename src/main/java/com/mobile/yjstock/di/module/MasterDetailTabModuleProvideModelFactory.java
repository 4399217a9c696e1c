/*
 * Adapts MasterDetailTabModule.provideModel to a factory, so callers asking for
 * DealContract.DealModel get the concrete MasterDetailTabModel from modelProvider after a null
 * check.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.DealContract;
import com.mobile.yjstock.mvp.model.MasterDetailTabModel;

import javax.inject.Provider;

/**
 * Each get() takes a MasterDetailTabModel from the provider and returns it through the module as
 * DealContract.DealModel.
 */
public final class MasterDetailTabModuleProvideModelFactory implements Factory<DealContract.DealModel> {
  private final MasterDetailTabModule module;
  /**
   * Stored by the constructor but called only inside get(), so no model is requested until then.
   */
  private final Provider<MasterDetailTabModel> modelProvider;

  public MasterDetailTabModuleProvideModelFactory(MasterDetailTabModule module, Provider<MasterDetailTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MasterDetailTabModuleProvideModelFactory create(MasterDetailTabModule module, Provider<MasterDetailTabModel> modelProvider) {
    return new MasterDetailTabModuleProvideModelFactory(module, modelProvider);
  }

  @Override 
  public DealContract.DealModel get() {
    // provideModel hands back its argument untouched. A NullPointerException with this message
    // therefore means modelProvider.get() returned null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
