/*
 * Builds a MasterDetailTabPresenter on request. A DealContract model and view go into its
 * constructor, then five more dependencies are assigned through
 * MasterDetailTabPresenterMembersInjector: error handler, application, image loader, app manager
 * and a RecyclerView adapter. All seven providers are stored at construction and only invoked in
 * get(), so resolution happens once per presenter built.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.DealContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MasterDetailTabPresenterFactory implements Factory<MasterDetailTabPresenter> {
  /**
   * The model and view are typed by DealContract, so the presenter's constructor must accept these
   * types.
   */
  private final Provider<DealContract.DealModel> modelProvider;

  private final Provider<DealContract.DealView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The seventh provider supplies a raw RecyclerView.Adapter, injected after every other field in
   * get().
   */
  private final Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * Keeps all seven providers without calling any of them, so errors surface only when get() runs.
   */
  public MasterDetailTabPresenterFactory(
      Provider<DealContract.DealModel> modelProvider,
      Provider<DealContract.DealView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static counterpart of the constructor; the adapter provider is the last argument in both.
   */
  public static MasterDetailTabPresenterFactory create(
      Provider<DealContract.DealModel> modelProvider,
      Provider<DealContract.DealView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    return new MasterDetailTabPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }

  /**
   * Each call returns a new presenter and calls all seven providers once, so whether the adapter
   * is shared between presenters depends on its provider.
   */
  public MasterDetailTabPresenter get() {
    MasterDetailTabPresenter instance =
        new MasterDetailTabPresenter(modelProvider.get(), viewProvider.get());
    // These five setters run after construction, so the presenter's constructor cannot rely on any
    // of these fields having been set by this factory.
    MasterDetailTabPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MasterDetailTabPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MasterDetailTabPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MasterDetailTabPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MasterDetailTabPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
