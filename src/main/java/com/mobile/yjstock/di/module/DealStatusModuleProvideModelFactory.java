/*
 * Supplies DealStatusContract.DealStatusModel to Dagger by taking a DealStatusModel from the
 * injected provider and routing it through DealStatusModule.provideModel, which returns the same
 * object as the interface type.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.DealStatusContract;
import com.mobile.yjstock.mvp.model.DealStatusModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealStatusModuleProvideModelFactory implements Factory<DealStatusContract.DealStatusModel> {
  private final DealStatusModule module;

  private final Provider<DealStatusModel> modelProvider;

  public DealStatusModuleProvideModelFactory(DealStatusModule module, Provider<DealStatusModel> modelProvider) { 
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealStatusContract.DealStatusModel get() {  
    // modelProvider is called anew each time, so sharing depends on that provider; a null model
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealStatusModuleProvideModelFactory create(DealStatusModule module, Provider<DealStatusModel> modelProvider) {  
    return new DealStatusModuleProvideModelFactory(module, modelProvider);
  }
}
