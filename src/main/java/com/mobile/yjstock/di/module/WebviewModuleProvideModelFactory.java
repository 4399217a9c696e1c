/*
 * Supplies WebviewContract.WebviewModel to Dagger by fetching a WebviewModel from modelProvider
 * and routing it through WebviewModule.provideModel, which returns that object unchanged as the
 * interface.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.WebviewContract;
import com.mobile.yjstock.mvp.model.WebviewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebviewModuleProvideModelFactory implements Factory<WebviewContract.WebviewModel> {
  private final WebviewModule module;

  private final Provider<WebviewModel> modelProvider;

  public WebviewModuleProvideModelFactory(WebviewModule module, Provider<WebviewModel> modelProvider) { 
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebviewContract.WebviewModel get() {  
    // Each get() consults the provider anew; a null model throws a NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebviewModuleProvideModelFactory create(WebviewModule module, Provider<WebviewModel> modelProvider) {  
    return new WebviewModuleProvideModelFactory(module, modelProvider);
  }
}
