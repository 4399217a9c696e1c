/*
 * Builds MasterPresenter objects through Dagger's Factory interface from eight stored providers.
 * createPresenter constructs the presenter with a HigherContract model and view.
 * MasterPresenterInjector then writes the error handler, Application, image loader, app manager, a
 * HigherRes list and a RecyclerView adapter into its fields, in that order. Those six fields are
 * unset while the constructor runs, and each get call yields a separate presenter.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.data.entity.HigherRes;
import com.mobile.yjstock.mvp.contract.HigherContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link MasterPresenter} instances and injects their fields.
 */
public final class MasterPresenterFactory implements Factory<MasterPresenter> {
  /**
   * Like the other providers here, it is queried only inside createPresenter, once per presenter
   * built.
   */
  private final Provider<HigherContract.HigherModel> model;

  private final Provider<HigherContract.HigherView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Supplies the list placed in the presenter's higherList field; the reference is handed over as
   * is, so the presenter holds the provider's object rather than a copy.
   */
  private final Provider<List<HigherRes>> higherResListProvider;

  /**
   * Raw RecyclerView.Adapter type, so nothing here ties the adapter to HigherRes items.
   */
  private final Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * Only stores the eight providers; no dependency is resolved until a presenter is built.
   */
  public MasterPresenterFactory(Provider<HigherContract.HigherModel> model,
      Provider<HigherContract.HigherView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<List<HigherRes>> higherResListProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.higherResListProvider = higherResListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MasterPresenter get() {
    return createPresenter();
  }

  public static MasterPresenterFactory create(Provider<HigherContract.HigherModel> model,
      Provider<HigherContract.HigherView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<List<HigherRes>> higherResListProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    // Static form of the constructor; the list and adapter providers come last here too.
    return new MasterPresenterFactory(model, view, errorHandler, application, imageLoader, appManager, higherResListProvider, adapterProvider);
  }

  public MasterPresenter createPresenter() {
    MasterPresenter instance = new MasterPresenter(model.get(), view.get());
    MasterPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    MasterPresenterInjector.injectApplication(instance, application.get());
    MasterPresenterInjector.injectImageLoader(instance, imageLoader.get());
    MasterPresenterInjector.injectAppManager(instance, appManager.get());
    // List and adapter are set last and after construction, so the presenter constructor cannot
    // rely on either.
    MasterPresenterInjector.injectHigherResList(instance, higherResListProvider.get());
    MasterPresenterInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
