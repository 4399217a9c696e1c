/*
 * Supplies a RecyclerView.LayoutManager from MasterDetailTabModule.provideLayoutManager: a new
 * LinearLayoutManager per get(), tied to the view's host activity.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.support.v7.widget.RecyclerView;

public final class MasterDetailTabLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MasterDetailTabModule module;

  public MasterDetailTabLayoutManagerFactory(MasterDetailTabModule module) {
    this.module = module;
  }

  public static MasterDetailTabLayoutManagerFactory create(MasterDetailTabModule module) {
    return new MasterDetailTabLayoutManagerFactory(module);
  }

  @Override 
  public RecyclerView.LayoutManager get() {
    // Each result is a separate instance. This matters because one LayoutManager cannot be
    // attached to two RecyclerViews.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
