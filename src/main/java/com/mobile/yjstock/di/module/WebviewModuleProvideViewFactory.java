/*
 * Presents the WebviewView kept by a WebviewModule as a Dagger factory; each get() returns that
 * same stored view.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.WebviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebviewModuleProvideViewFactory implements Factory<WebviewContract.WebviewView> {
  private final WebviewModule module;

  public WebviewModuleProvideViewFactory(WebviewModule module) { 
    this.module = module;
  }

  @Override
  public WebviewContract.WebviewView get() {  
    // When the module was given a null view, this throws a NullPointerException with this message
    // on the first request.
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebviewModuleProvideViewFactory create(WebviewModule module) {  
    return new WebviewModuleProvideViewFactory(module);
  }
}
