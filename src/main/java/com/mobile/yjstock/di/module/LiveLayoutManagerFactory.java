/*
 * Supplies a RecyclerView.LayoutManager from LiveModule.provideLayoutManager: a new
 * LinearLayoutManager per get(), bound to the view's host activity.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.support.v7.widget.RecyclerView;

public final class LiveLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final LiveModule module;

  public LiveLayoutManagerFactory(LiveModule module) {
    this.module = module;
  }

  public static LiveLayoutManagerFactory create(LiveModule module) {
    return new LiveLayoutManagerFactory(module);
  }

  @Override 
  public RecyclerView.LayoutManager get() {
    // The module dereferences its stored view here, so a LiveModule built with a null view fails
    // with NullPointerException before this check runs.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
