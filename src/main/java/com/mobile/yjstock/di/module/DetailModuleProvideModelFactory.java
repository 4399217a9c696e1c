/*
 * Supplies ArticleReqContract.ArticleReqModel to Dagger by pulling a DetailModel from
 * modelProvider and passing it through DetailModule.provideModel, which returns that object
 * unchanged as the interface.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ArticleReqContract;
import com.mobile.yjstock.mvp.model.DetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModuleProvideModelFactory implements Factory<ArticleReqContract.ArticleReqModel> {
  private final DetailModule module;

  private final Provider<DetailModel> modelProvider;

  public DetailModuleProvideModelFactory(DetailModule module, Provider<DetailModel> modelProvider) { 
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticleReqContract.ArticleReqModel get() {  
    // The provider is asked again on each call; a null model is turned into a NullPointerException
    // with this message rather than injected.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModuleProvideModelFactory create(DetailModule module, Provider<DetailModel> modelProvider) {  
    return new DetailModuleProvideModelFactory(module, modelProvider);
  }
}
