/*
 * Supplies a RecyclerView.Adapter from LiveModule.provideAdapter, which builds a new LiveAdapter
 * on each call, so each get() yields a separate adapter.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.support.v7.widget.RecyclerView;

public final class LiveAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final LiveModule module;

  public LiveAdapterFactory(LiveModule module) {
    this.module = module;
  }

  public static LiveAdapterFactory create(LiveModule module) {
    return new LiveAdapterFactory(module);
  }

  @Override 
  public RecyclerView.Adapter get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
