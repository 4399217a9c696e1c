/*
 * Bridges LiveModule.provideModel into a factory: the concrete LiveModel comes from modelProvider,
 * the module retypes it, and the result is null-checked before returning.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.LiveContract;
import com.mobile.yjstock.mvp.model.LiveModel;

import javax.inject.Provider;

/**
 * Pulls a LiveModel from the provider on every get() and exposes it through LiveModule as
 * LiveContract.LiveModel.
 */
public final class LiveModuleProvideModelFactory implements Factory<LiveContract.LiveModel> {
  private final LiveModule module;
  /**
   * Asked once per get(). Whether the same LiveModel comes back depends on how that provider
   * caches.
   */
  private final Provider<LiveModel> modelProvider;

  public LiveModuleProvideModelFactory(LiveModule module, Provider<LiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LiveModuleProvideModelFactory create(LiveModule module, Provider<LiveModel> modelProvider) {
    return new LiveModuleProvideModelFactory(module, modelProvider);
  }

  @Override 
  public LiveContract.LiveModel get() {
    // modelProvider.get() is evaluated first as the argument, then provideModel returns it
    // unchanged, so only a null LiveModel from the provider can trip this check.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
