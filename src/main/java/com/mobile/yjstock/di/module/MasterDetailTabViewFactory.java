/*
 * Supplies DealContract.DealView by returning the view stored in MasterDetailTabModule, refusing
 * null.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.DealContract;

public final class MasterDetailTabViewFactory implements Factory<DealContract.DealView> {
  private final MasterDetailTabModule module;

  public MasterDetailTabViewFactory(MasterDetailTabModule module) {
    this.module = module;
  }

  public static MasterDetailTabViewFactory create(MasterDetailTabModule module) {
    return new MasterDetailTabViewFactory(module);
  }

  @Override 
  public DealContract.DealView get() {
    // The module returns the object given to its constructor; a null there throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
