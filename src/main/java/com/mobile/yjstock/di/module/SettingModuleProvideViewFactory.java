/*
 * Turns the SettingView held by a SettingModule into a Dagger factory; get() returns that one
 * stored view each time.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModuleProvideViewFactory implements Factory<SettingContract.SettingView> {
  private final SettingModule module;

  public SettingModuleProvideViewFactory(SettingModule module) { 
    this.module = module;
  }

  @Override
  public SettingContract.SettingView get() {  
    // If the module holds a null view, this throws a NullPointerException with this message on the
    // first request for it.
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModuleProvideViewFactory create(SettingModule module) {  
    return new SettingModuleProvideViewFactory(module);
  }
}
