/*
 * Wraps DetailModule.getView as a Dagger factory, so each get() returns the one ArticleReqView
 * stored in the module.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ArticleReqContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModuleProvideViewFactory implements Factory<ArticleReqContract.ArticleReqView> {
  private final DetailModule module;

  public DetailModuleProvideViewFactory(DetailModule module) { 
    this.module = module;
  }

  @Override
  public ArticleReqContract.ArticleReqView get() {  
    // A null view held by the module makes this throw a NullPointerException with this message on
    // the first request.
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModuleProvideViewFactory create(DetailModule module) {  
    return new DetailModuleProvideViewFactory(module);
  }
}
