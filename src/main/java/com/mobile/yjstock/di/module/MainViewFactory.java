/*
 * Wraps MainModule.provideView as a factory, so the main view held by the module can be handed out
 * after a null check.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.MainContract;

/**
 * Supplies the MainContract.MainView given to MainModule; the same instance is returned every time.
 */
public final class MainViewFactory implements Factory<MainContract.MainView> {
  private final MainModule module;

  public MainViewFactory(MainModule module) {
    this.module = module;
  }

  public static MainViewFactory create(MainModule module) {
    return new MainViewFactory(module);
  }

  @Override 
  public MainContract.MainView get() {
    // A MainModule created with a null view makes this throw NullPointerException with the message
    // below rather than pass null on.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
