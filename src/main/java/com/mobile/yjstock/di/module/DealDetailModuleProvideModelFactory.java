/*
 * Supplies DealDetailContract.DealDetailModel to Dagger: it takes a DealDetailModel from the
 * injected provider and routes it through DealDetailModule.provideModel, which returns that object
 * unchanged as the interface.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.DealDetailContract;
import com.mobile.yjstock.mvp.model.DealDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealDetailModuleProvideModelFactory implements Factory<DealDetailContract.DealDetailModel> {
  private final DealDetailModule module;

  private final Provider<DealDetailModel> modelProvider;

  public DealDetailModuleProvideModelFactory(DealDetailModule module, Provider<DealDetailModel> modelProvider) { 
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealDetailContract.DealDetailModel get() {  
    // modelProvider is consulted on each call, so instance sharing is decided by that provider; a
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealDetailModuleProvideModelFactory create(DealDetailModule module, Provider<DealDetailModel> modelProvider) {  
    return new DealDetailModuleProvideModelFactory(module, modelProvider);
  }
}
