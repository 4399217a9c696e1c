/*
 * Supplies PayPswModifyContract.PayPswModifyModel to Dagger by taking a DealPswModifyModel from
 * modelProvider and routing it through DealPswModifyModule.provideModel, which returns it as the
 * contract interface without change.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.PayPswModifyContract;
import com.mobile.yjstock.mvp.model.DealPswModifyModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealPswModifyModuleProvideModelFactory implements Factory<PayPswModifyContract.PayPswModifyModel> {
  private final DealPswModifyModule module;

  private final Provider<DealPswModifyModel> modelProvider;

  public DealPswModifyModuleProvideModelFactory(DealPswModifyModule module, Provider<DealPswModifyModel> modelProvider) { 
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayPswModifyContract.PayPswModifyModel get() {  
    // The provider is queried on every call, so instance sharing is decided by its scope; a null
    // model triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealPswModifyModuleProvideModelFactory create(DealPswModifyModule module, Provider<DealPswModifyModel> modelProvider) {  
    return new DealPswModifyModuleProvideModelFactory(module, modelProvider);
  }
}
