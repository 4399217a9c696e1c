/*
 * Supplies a RecyclerView.LayoutManager from MasterModule.provideLayoutManager: a new
 * LinearLayoutManager per get(), built on the view's host activity.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.support.v7.widget.RecyclerView;

public final class MasterLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MasterModule module;

  public MasterLayoutManagerFactory(MasterModule module) {
    this.module = module;
  }

  public static MasterLayoutManagerFactory create(MasterModule module) {
    return new MasterLayoutManagerFactory(module);
  }

  @Override 
  public RecyclerView.LayoutManager get() {
    // The module calls view.getHostActivity() first, so a null module view throws before this null
    // check.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
