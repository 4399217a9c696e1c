/*
 * Provides DealContract.DealModel by fetching a DealModel from modelProvider and passing it
 * through DealModule.provideModel, which hands it back unchanged.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.DealContract;
import com.mobile.yjstock.mvp.model.DealModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealModuleProvideModelFactory implements Factory<DealContract.DealModel> {
  private final DealModule module;

  private final Provider<DealModel> modelProvider;

  public DealModuleProvideModelFactory(DealModule module, Provider<DealModel> modelProvider) { 
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealContract.DealModel get() {  
    // The provider is looked up again on each call; a null model makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealModuleProvideModelFactory create(DealModule module, Provider<DealModel> modelProvider) {  
    return new DealModuleProvideModelFactory(module, modelProvider);
  }
}
