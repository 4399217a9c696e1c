/*
 * Exposes the ResetPswView stored in a ResetPswModule as a Dagger factory; every get() returns
 * that same view.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ResetPswContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPswModuleProvideViewFactory implements Factory<ResetPswContract.ResetPswView> {
  private final ResetPswModule module;

  public ResetPswModuleProvideViewFactory(ResetPswModule module) { 
    this.module = module;
  }

  @Override
  public ResetPswContract.ResetPswView get() {  
    // A module constructed with a null view fails here with a NullPointerException when the view
    // is first requested.
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResetPswModuleProvideViewFactory create(ResetPswModule module) {  
    return new ResetPswModuleProvideViewFactory(module);
  }
}
