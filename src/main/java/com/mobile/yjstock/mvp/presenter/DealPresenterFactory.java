/*
 * Supplies DealPresenter instances to Dagger. create() only forwards to the constructor, which
 * keeps six providers. get() goes through newDealPresenter(), which builds the presenter from the
 * model and view values and then has DealPresenterInjector assign the remaining four fields. None
 * of the providers is called until get() runs.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.DealContract;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for DealPresenter. It builds a new presenter on every get() call and keeps no cached
 * instance.
 */
public final class DealPresenterFactory implements Factory<DealPresenter> {
    /**
     * The model and view providers feed the constructor; the other four feed the injector calls
     * that follow it.
     */
    private final Provider<DealContract.DealModel> modelProvider;

    private final Provider<DealContract.DealView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public DealPresenterFactory(
            Provider<DealContract.DealModel> modelProvider,Provider<DealContract.DealView> viewProvider,Provider<RxErrorHandler> errorHandlerProvider,Provider<Application> applicationProvider,Provider<ImageLoader> imageLoaderProvider,Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public DealPresenter get() {
        return newDealPresenter();
    }

    /**
     * Same parameters, in the same order, as the constructor; it calls none of the providers, so
     * creating the factory resolves nothing.
     */
    public static DealPresenterFactory create(
            Provider<DealContract.DealModel> modelProvider,Provider<DealContract.DealView> viewProvider,Provider<RxErrorHandler> errorHandlerProvider,Provider<Application> applicationProvider,Provider<ImageLoader> imageLoaderProvider,Provider<AppManager> appManagerProvider) {
        return new DealPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Builds the presenter and fills in its injected fields.
    public DealPresenter newDealPresenter() {
        DealPresenter instance = new DealPresenter(modelProvider.get(), viewProvider.get());
        // Called in this order on each build: error handler, application, image loader, app
        // manager. Each provider is read once per presenter, so whether instances are shared
        // between presenters depends on how those providers are scoped.
        DealPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DealPresenterInjector.injectApplication(instance, applicationProvider.get());
        DealPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DealPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
