/*
 * Supplies the SellCheckModel binding to Dagger by pulling a ConfirmSellModel from the injected
 * provider and passing it through ConfirmSellModule.provideModel, which returns the same object
 * typed as the contract interface.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.SellCheckContract;
import com.mobile.yjstock.mvp.model.ConfirmSellModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmSellModuleProvideModelFactory implements Factory<SellCheckContract.SellCheckModel> {
  private final ConfirmSellModule module;

  private final Provider<ConfirmSellModel> modelProvider;

  public ConfirmSellModuleProvideModelFactory(ConfirmSellModule module, Provider<ConfirmSellModel> modelProvider) { 
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SellCheckContract.SellCheckModel get() {  
    // modelProvider is asked again on every call, so whether instances are shared depends on that
    // provider; a null model fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmSellModuleProvideModelFactory create(ConfirmSellModule module, Provider<ConfirmSellModel> modelProvider) {  
    return new ConfirmSellModuleProvideModelFactory(module, modelProvider);
  }
}
