/*
 * Supplies ArticleContract.ArticleView from the view stored in RegisterModule, refusing null.
 */
package com.mobile.yjstock.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mobile.yjstock.mvp.contract.ArticleContract;

public final class RegisterViewFactory implements Factory<ArticleContract.ArticleView> {
  private final RegisterModule module;

  public RegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  public static RegisterViewFactory create(RegisterModule module) {
    return new RegisterViewFactory(module);
  }

  @Override 
  public ArticleContract.ArticleView get() {
    // Returns the object given to RegisterModule's constructor; if that was null, this throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
