/*
 * Supplies a List<HigherRes> by delegating to MasterModule.provideHigherResList and rejecting a
 * null result.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.data.entity.HigherRes;

import java.util.List;

public final class HigherResListFactory implements Factory<List<HigherRes>> {
  private final MasterModule module;

  public HigherResListFactory(MasterModule module) {
    this.module = module;
  }

  public static HigherResListFactory create(MasterModule module) {
    return new HigherResListFactory(module);
  }

  @Override 
  public List<HigherRes> get() {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message; otherwise the module's list is returned.
    return Preconditions.checkNotNull(
        module.provideHigherResList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
