/*
 * Turns the view held by a DealDetailModule into a Dagger factory; get() returns that one stored
 * view each time.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.DealDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealDetailModuleProvideViewFactory implements Factory<DealDetailContract.DealDetailView> {
  private final DealDetailModule module;

  public DealDetailModuleProvideViewFactory(DealDetailModule module) { 
    this.module = module;
  }

  @Override
  public DealDetailContract.DealDetailView get() {  
    // If the module was constructed with a null view, this throws a NullPointerException at the
    // first request for the view.
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealDetailModuleProvideViewFactory create(DealDetailModule module) {  
    return new DealDetailModuleProvideViewFactory(module);
  }
}
