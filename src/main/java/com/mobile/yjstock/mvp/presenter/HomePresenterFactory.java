package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.data.entity.Home;
import com.mobile.yjstock.mvp.contract.HomeImgContract;
import com.youth.banner.Banner;

import java.util.List;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a HomePresenter with nine providers: the standard six, plus a List of Home, a
 * RecyclerView adapter and a Banner injected as fields.
 */
public final class HomePresenterFactory implements b_2<HomePresenter> {
  private final a_2<HomeImgContract.HomeImgModel> modelProvider;
  private final a_2<HomeImgContract.HomeImgView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c> imageLoaderProvider;
  private final a_2<com.jess.arms.b.c> appManagerProvider;
  /**
   * Providers with the same generic type are told apart only by their position, so create and the
   * constructor must keep this order.
   */
  private final a_2<List<Home>> homeListProvider;
  private final a_2<RecyclerView.Adapter> adapterProvider;
  private final a_2<Banner> bannerProvider;

  public HomePresenterFactory(
      a_2<HomeImgContract.HomeImgModel> modelProvider,
      a_2<HomeImgContract.HomeImgView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider,
      a_2<List<Home>> homeListProvider,
      a_2<RecyclerView.Adapter> adapterProvider,
      a_2<Banner> bannerProvider) {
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
   * Argument order must match the constructor: the list, then the adapter, then the banner, after
   * the standard six.
   */
  public static HomePresenterFactory create(
      a_2<HomeImgContract.HomeImgModel> modelProvider,
      a_2<HomeImgContract.HomeImgView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider,
      a_2<List<Home>> homeListProvider,
      a_2<RecyclerView.Adapter> adapterProvider,
      a_2<Banner> bannerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, homeListProvider, adapterProvider, bannerProvider);
  }

  /**
   * The three extra fields are injected after the framework fields, so they are still null during
   * the presenter constructor.
   */
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter(modelProvider.b(), viewProvider.b());
    HomePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    HomePresenterInjector.injectApplication(instance, applicationProvider.b());
    HomePresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
    HomePresenterInjector.injectAppManager(instance, appManagerProvider.b());
    // The list reference itself is stored, so the presenter and the adapter can share one list
    // only if both come from the same object.
    HomePresenterInjector.injectHomeList(instance, homeListProvider.b());
    HomePresenterInjector.injectAdapter(instance, adapterProvider.b());
    HomePresenterInjector.injectBanner(instance, bannerProvider.b());
    return instance;
  }

  /**
   * Untyped accessor from b_2 that returns a fresh presenter through get.
   */
  @Override
  public Object b() {
    return get();
  }
}
