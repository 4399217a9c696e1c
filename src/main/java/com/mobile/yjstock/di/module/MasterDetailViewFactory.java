/*
 * Supplies HigherDetailContract.HigherDetailView from MasterDetailModule.provideView, refusing
 * null.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.HigherDetailContract;

public final class MasterDetailViewFactory implements Factory<HigherDetailContract.HigherDetailView> {
  private final MasterDetailModule module;

  public MasterDetailViewFactory(MasterDetailModule module) {
    this.module = module;
  }

  public static MasterDetailViewFactory create(MasterDetailModule module) {
    return new MasterDetailViewFactory(module);
  }

  @Override 
  public HigherDetailContract.HigherDetailView get() {
    // provideView returns the constructor argument unchanged, so this fails only if the module was
    // built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
