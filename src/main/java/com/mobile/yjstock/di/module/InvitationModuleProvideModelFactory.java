/*
 * Supplies InvitationContract.InvitationModel. Each get() pulls an InvitationModel from
 * modelProvider, hands it to InvitationModule.provideInvitationModel and null-checks the result.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.InvitationContract;
import com.mobile.yjstock.mvp.model.InvitationModel;

import javax.inject.Provider;

public final class InvitationModuleProvideModelFactory implements Factory<InvitationContract.InvitationModel> {
  private final InvitationModule module;
  /**
   * Source of the concrete model, queried once per get(). Whether instances repeat depends on how
   * that provider caches.
   */
  private final Provider<InvitationModel> modelProvider;

  public InvitationModuleProvideModelFactory(InvitationModule module, Provider<InvitationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static InvitationModuleProvideModelFactory create(InvitationModule module, Provider<InvitationModel> modelProvider) {
    return new InvitationModuleProvideModelFactory(module, modelProvider);
  }

  @Override 
  public InvitationContract.InvitationModel get() {
    // The provider call runs as the argument before the module method, so an error while building
    // the model surfaces here first; a null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideInvitationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
