/*
 * Wraps DealPswModule.getView as a Dagger factory, so every get() returns the one PayPswView
 * stored in the module.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.PayPswContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealPswModuleProvideViewFactory implements Factory<PayPswContract.PayPswView> {
  private final DealPswModule module;

  public DealPswModuleProvideViewFactory(DealPswModule module) { 
    this.module = module;
  }

  @Override
  public PayPswContract.PayPswView get() {  
    // A module built with a null view fails here with a NullPointerException on the first request.
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealPswModuleProvideViewFactory create(DealPswModule module) {  
    return new DealPswModuleProvideViewFactory(module);
  }
}
