/*
 * Wraps VersionModule.getView as a Dagger factory, so every get() returns the one VersionView
 * stored in the module.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.VersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionModuleProvideViewFactory implements Factory<VersionContract.VersionView> {
  private final VersionModule module;

  public VersionModuleProvideViewFactory(VersionModule module) { 
    this.module = module;
  }

  @Override
  public VersionContract.VersionView get() {  
    // A module built with a null view fails here with a NullPointerException the first time the
    // view is requested.
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VersionModuleProvideViewFactory create(VersionModule module) {  
    return new VersionModuleProvideViewFactory(module);
  }
}
