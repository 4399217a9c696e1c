/*
 * Exposes the PayPswModifyView held by a DealPswModifyModule as a Dagger factory; each get()
 * returns that same stored view.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.PayPswModifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealPswModifyModuleProvideViewFactory implements Factory<PayPswModifyContract.PayPswModifyView> {
  private final DealPswModifyModule module;

  public DealPswModifyModuleProvideViewFactory(DealPswModifyModule module) { 
    this.module = module;
  }

  @Override
  public PayPswModifyContract.PayPswModifyView get() {  
    // When the module received a null view, the failure appears here, on the first request, as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealPswModifyModuleProvideViewFactory create(DealPswModifyModule module) {  
    return new DealPswModifyModuleProvideViewFactory(module);
  }
}
