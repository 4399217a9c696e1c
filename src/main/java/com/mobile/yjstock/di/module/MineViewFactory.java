/*
 * Supplies LiveInfoContract.LiveInfoView from the view stored in MineModule, refusing null.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.LiveInfoContract;

public final class MineViewFactory implements Factory<LiveInfoContract.LiveInfoView> {
  private final MineModule module;

  public MineViewFactory(MineModule module) {
    this.module = module;
  }

  public static MineViewFactory create(MineModule module) {
    return new MineViewFactory(module);
  }

  @Override 
  public LiveInfoContract.LiveInfoView get() {
    // provideView returns the constructor argument, so a MineModule built with null makes this
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
