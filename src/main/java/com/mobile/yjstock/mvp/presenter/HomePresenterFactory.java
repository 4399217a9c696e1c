/*
 * Builds HomePresenter objects. get constructs the presenter from the HomeImgContract model and
 * view providers. It then calls HomePresenterInjector seven times: first for the four framework
 * objects, then for a List of Home entries, a RecyclerView adapter and a Banner. The nine
 * providers are kept as final fields and resolved once per get, in that order. Each presenter gets
 * whatever each provider returns at that moment.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.data.entity.Home;
import com.mobile.yjstock.mvp.contract.HomeImgContract;
import com.youth.banner.Banner;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<HomeImgContract.HomeImgModel> modelProvider;
  private final Provider<HomeImgContract.HomeImgView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * These three providers are the extras for this presenter. Their values go to mItems, mAdapter
   * and mBanner.
   */
  private final Provider<List<Home>> homeListProvider;
  private final Provider<RecyclerView.Adapter> adapterProvider;
  private final Provider<Banner> bannerProvider;

  public HomePresenterFactory(
      Provider<HomeImgContract.HomeImgModel> modelProvider,
      Provider<HomeImgContract.HomeImgView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Home>> homeListProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<Banner> bannerProvider) {
    // Nine assignments and no calls. The parameter order matches create, and get resolves the
    // providers in the same order.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.homeListProvider = homeListProvider;
    this.adapterProvider = adapterProvider;
    this.bannerProvider = bannerProvider;
  }

  /**
   * Takes the nine providers in the same order as the constructor.
   */
  public static HomePresenterFactory create(
      Provider<HomeImgContract.HomeImgModel> modelProvider,
      Provider<HomeImgContract.HomeImgView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Home>> homeListProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<Banner> bannerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, homeListProvider, adapterProvider, bannerProvider);
  }

  public HomePresenter get() {
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    HomePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The list provider feeds injectHomeList, which stores the list in mItems; the method name and
    // the field name differ.
    HomePresenterInjector.injectHomeList(instance, homeListProvider.get());
    HomePresenterInjector.injectAdapter(instance, adapterProvider.get());
    // The Banner is injected last. If any of the nine provider calls fails, no presenter is
    // returned.
    HomePresenterInjector.injectBanner(instance, bannerProvider.get());
    return instance;
  }
}
