/*
 * Supplies LiveContract.LiveView by reading the view stored in LiveModule, with a null check.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.LiveContract;

public final class LiveViewFactory implements Factory<LiveContract.LiveView> {
  private final LiveModule module;

  public LiveViewFactory(LiveModule module) {
    this.module = module;
  }

  public static LiveViewFactory create(LiveModule module) {
    return new LiveViewFactory(module);
  }

  @Override 
  public LiveContract.LiveView get() {
    // provideView returns the constructor argument, so a LiveModule made with a null view makes
    // this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
