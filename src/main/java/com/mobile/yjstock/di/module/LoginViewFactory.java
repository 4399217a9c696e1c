/*
 * Supplies LoginContract.LoginView from the view stored in LoginModule, refusing null.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.LoginContract;

public final class LoginViewFactory implements Factory<LoginContract.LoginView> {
  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  public static LoginViewFactory create(LoginModule module) {
    return new LoginViewFactory(module);
  }

  @Override 
  public LoginContract.LoginView get() {
    // Returns the object passed to LoginModule's constructor; if that was null, this throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
