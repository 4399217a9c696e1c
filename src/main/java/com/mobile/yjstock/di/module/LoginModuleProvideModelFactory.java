/*
 * Adapts LoginModule.provideModel to a factory: modelProvider yields the LoginModel, the module
 * passes it back as the contract type, and Preconditions rejects null.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.LoginContract;
import com.mobile.yjstock.mvp.model.LoginModel;

import javax.inject.Provider;

/**
 * Requests a new LoginModel from the provider on every get() and passes it through LoginModule as
 * LoginContract.LoginModel.
 */
public final class LoginModuleProvideModelFactory implements Factory<LoginContract.LoginModel> {
  private final LoginModule module;
  /**
   * Queried on each get(); this factory keeps no model of its own.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModuleProvideModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LoginModuleProvideModelFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModuleProvideModelFactory(module, modelProvider);
  }

  @Override 
  public LoginContract.LoginModel get() {
    // The provider runs first, then the module. Since provideModel returns its argument, a null
    // here means the provider itself gave null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
