/*
 * Supplies a RecyclerView.Adapter from MasterDetailTabModule.provideAdapter, which creates a new
 * MasterDetailTabAdapter on each call.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.support.v7.widget.RecyclerView;

public final class MasterDetailTabAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final MasterDetailTabModule module;

  public MasterDetailTabAdapterFactory(MasterDetailTabModule module) {
    this.module = module;
  }

  public static MasterDetailTabAdapterFactory create(MasterDetailTabModule module) {
    return new MasterDetailTabAdapterFactory(module);
  }

  @Override 
  public RecyclerView.Adapter get() {
    // The module reads view.getFragment() to build the adapter, so a module built with a null view
    // fails before this check; a null result throws here.
    return Preconditions.checkNotNull(
        module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
