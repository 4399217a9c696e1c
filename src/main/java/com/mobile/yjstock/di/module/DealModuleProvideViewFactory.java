/*
 * Serves the view stored in a DealModule as a Dagger factory, returning the same object on every
 * get().
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.DealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealModuleProvideViewFactory implements Factory<DealContract.DealView> {
  private final DealModule module;

  public DealModuleProvideViewFactory(DealModule module) { 
    this.module = module;
  }

  @Override
  public DealContract.DealView get() {  
    // A null view stored in the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealModuleProvideViewFactory create(DealModule module) {  
    return new DealModuleProvideViewFactory(module);
  }
}
