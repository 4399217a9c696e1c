/*
 * Adapts RegisterModule.provideModel to a factory: modelProvider yields a RegisterModel, the
 * module returns it as ArticleContract.ArticleModel, and null is rejected.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.ArticleContract;
import com.mobile.yjstock.mvp.model.RegisterModel;

import javax.inject.Provider;

public final class RegisterModuleProvideModelFactory implements Factory<ArticleContract.ArticleModel> {
  private final RegisterModule module;
  private final Provider<RegisterModel> modelProvider;

  public RegisterModuleProvideModelFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RegisterModuleProvideModelFactory create(RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModuleProvideModelFactory(module, modelProvider);
  }

  @Override 
  public ArticleContract.ArticleModel get() {
    // The provider is called again on each get(). Since provideModel returns its argument, a
    // failure here means the provider returned null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
