/*
 * Supplies InvitationContract.InvitationView by returning what InvitationModule.getView() yields,
 * refusing null.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.InvitationContract;

public final class InvitationViewFactory implements Factory<InvitationContract.InvitationView> {
  private final InvitationModule module;

  public InvitationViewFactory(InvitationModule module) {
    this.module = module;
  }

  public static InvitationViewFactory create(InvitationModule module) {
    return new InvitationViewFactory(module);
  }

  @Override 
  public InvitationContract.InvitationView get() {
    // A null from getView() throws NullPointerException with this message instead of being handed
    // on.
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
