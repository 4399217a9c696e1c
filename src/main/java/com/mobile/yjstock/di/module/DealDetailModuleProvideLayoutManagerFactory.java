/*
 * Wraps DealDetailModule.provideLayoutManager as a Dagger factory, giving each get() call a new
 * LinearLayoutManager built from the module's view.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealDetailModuleProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final DealDetailModule module;

  public DealDetailModuleProvideLayoutManagerFactory(DealDetailModule module) { 
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {  
    // With a null view the call fails inside provideLayoutManager with a plain
    // NullPointerException, before this null check is ever reached.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealDetailModuleProvideLayoutManagerFactory create(DealDetailModule module) {  
    return new DealDetailModuleProvideLayoutManagerFactory(module);
  }
}
