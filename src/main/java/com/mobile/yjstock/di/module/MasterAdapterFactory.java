/*
 * Builds the master list adapter. Each get() pulls a List<HigherRes> from its provider and passes
 * it to MasterModule.provideAdapter, which wraps it in a new MasterAdapter.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.support.v7.widget.RecyclerView;

import com.mobile.yjstock.data.entity.HigherRes;

import java.util.List;

import javax.inject.Provider;

public final class MasterAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final MasterModule module;
  /**
   * Source of the adapter's list. MasterModule.provideHigherResList makes a new empty ArrayList
   * per call, so adapters share a list only if this provider hands out the same one.
   */
  private final Provider<List<HigherRes>> higherResListProvider;

  public MasterAdapterFactory(MasterModule module, Provider<List<HigherRes>> higherResListProvider) {
    this.module = module;
    this.higherResListProvider = higherResListProvider;
  }

  public static MasterAdapterFactory create(MasterModule module, Provider<List<HigherRes>> higherResListProvider) {
    return new MasterAdapterFactory(module, higherResListProvider);
  }

  @Override 
  public RecyclerView.Adapter get() {
    // The provider runs before the module. provideAdapter also reads view.getFragment(), so a null
    // module view fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAdapter(higherResListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
