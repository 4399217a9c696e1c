/*
 * Provides PayPswContract.PayPswModel by pulling a DealPswModel from modelProvider and passing it
 * through DealPswModule.provideModel, which hands back the same object typed as the interface.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.PayPswContract;
import com.mobile.yjstock.mvp.model.DealPswModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealPswModuleProvideModelFactory implements Factory<PayPswContract.PayPswModel> {
  private final DealPswModule module;

  private final Provider<DealPswModel> modelProvider;

  public DealPswModuleProvideModelFactory(DealPswModule module, Provider<DealPswModel> modelProvider) { 
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayPswContract.PayPswModel get() {  
    // Each get() consults the provider again; a null model is rejected with a NullPointerException
    // carrying this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealPswModuleProvideModelFactory create(DealPswModule module, Provider<DealPswModel> modelProvider) {  
    return new DealPswModuleProvideModelFactory(module, modelProvider);
  }
}
