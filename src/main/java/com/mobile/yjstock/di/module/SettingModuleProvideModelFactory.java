/*
 * Supplies SettingContract.SettingModel to Dagger by taking a SettingModel from modelProvider and
 * routing it through SettingModule.provideModel, which returns it unchanged as the interface type.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.SettingContract;
import com.mobile.yjstock.mvp.model.SettingModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModuleProvideModelFactory implements Factory<SettingContract.SettingModel> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModuleProvideModelFactory(SettingModule module, Provider<SettingModel> modelProvider) { 
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.SettingModel get() {  
    // modelProvider is consulted on every call; a null model is rejected with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModuleProvideModelFactory create(SettingModule module, Provider<SettingModel> modelProvider) {  
    return new SettingModuleProvideModelFactory(module, modelProvider);
  }
}
