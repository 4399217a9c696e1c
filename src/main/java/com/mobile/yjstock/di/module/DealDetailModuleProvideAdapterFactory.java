/*
 * Wraps DealDetailModule.provideAdapter as a Dagger factory; because that method uses new, each
 * get() hands back a separate DealDetailAdapter rather than a shared one.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealDetailModuleProvideAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final DealDetailModule module;

  public DealDetailModuleProvideAdapterFactory(DealDetailModule module) { 
    this.module = module;
  }

  @Override
  public RecyclerView.Adapter get() {  
    // provideAdapter does not read the module's view, so this works even when the module holds a
    // null view.
    return Preconditions.checkNotNull(
        module.provideAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealDetailModuleProvideAdapterFactory create(DealDetailModule module) {  
    return new DealDetailModuleProvideAdapterFactory(module);
  }
}
