/*
 * Supplies HigherContract.HigherView from MasterModule.provideView, refusing null.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.HigherContract;

public final class MasterViewFactory implements Factory<HigherContract.HigherView> {
  private final MasterModule module;

  public MasterViewFactory(MasterModule module) {
    this.module = module;
  }

  public static MasterViewFactory create(MasterModule module) {
    return new MasterViewFactory(module);
  }

  @Override 
  public HigherContract.HigherView get() {
    // Returns the view given to MasterModule's constructor; a null there makes this throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
