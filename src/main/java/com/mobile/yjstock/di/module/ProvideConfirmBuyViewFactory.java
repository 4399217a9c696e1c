/*
 * Supplies CipherContract.CipherView by returning whatever ConfirmBuyModule.getView() yields, with
 * a null check.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.CipherContract;

public final class ProvideConfirmBuyViewFactory implements Factory<CipherContract.CipherView> {
  private final ConfirmBuyModule module;

  public ProvideConfirmBuyViewFactory(ConfirmBuyModule module) {
    this.module = module;
  }

  public static ProvideConfirmBuyViewFactory create(ConfirmBuyModule module) {
    return new ProvideConfirmBuyViewFactory(module);
  }

  @Override 
  public CipherContract.CipherView get() {
    // If getView() returns null, Preconditions throws NullPointerException with this message
    // instead of passing null to the consumer.
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
