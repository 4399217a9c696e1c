/*
 * Provides ResetPswContract.ResetPswModel by fetching a ResetPswModel from modelProvider and
 * passing it through ResetPswModule.provideModel, which hands the same object back as the contract
 * interface.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ResetPswContract;
import com.mobile.yjstock.mvp.model.ResetPswModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPswModuleProvideModelFactory implements Factory<ResetPswContract.ResetPswModel> {
  private final ResetPswModule module;

  private final Provider<ResetPswModel> modelProvider;

  public ResetPswModuleProvideModelFactory(ResetPswModule module, Provider<ResetPswModel> modelProvider) { 
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResetPswContract.ResetPswModel get() {  
    // Each call looks up the provider again, so instance sharing is up to that provider; a null
    // model throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResetPswModuleProvideModelFactory create(ResetPswModule module, Provider<ResetPswModel> modelProvider) {  
    return new ResetPswModuleProvideModelFactory(module, modelProvider);
  }
}
