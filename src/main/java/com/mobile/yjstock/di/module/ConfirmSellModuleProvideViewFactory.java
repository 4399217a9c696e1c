/*
 * Exposes the view stored in a ConfirmSellModule as a Dagger factory, so every get() returns that
 * same view object.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.SellCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmSellModuleProvideViewFactory implements Factory<SellCheckContract.SellCheckView> {
  private final ConfirmSellModule module;

  public ConfirmSellModuleProvideViewFactory(ConfirmSellModule module) { 
    this.module = module;
  }

  @Override
  public SellCheckContract.SellCheckView get() {  
    // A module built with a null view does not fail at construction; the NullPointerException with
    // this message appears only when the view is first requested.
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmSellModuleProvideViewFactory create(ConfirmSellModule module) {  
    return new ConfirmSellModuleProvideViewFactory(module);
  }
}
