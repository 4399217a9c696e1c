/*
 * Presents the view kept by a DealStatusModule as a Dagger factory; each get() returns that same
 * stored view.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.DealStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealStatusModuleProvideViewFactory implements Factory<DealStatusContract.DealStatusView> {
  private final DealStatusModule module;

  public DealStatusModuleProvideViewFactory(DealStatusModule module) { 
    this.module = module;
  }

  @Override
  public DealStatusContract.DealStatusView get() {  
    // If the module was given a null view, this throws a NullPointerException with this message
    // when the view is first requested.
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealStatusModuleProvideViewFactory create(DealStatusModule module) {  
    return new DealStatusModuleProvideViewFactory(module);
  }
}
