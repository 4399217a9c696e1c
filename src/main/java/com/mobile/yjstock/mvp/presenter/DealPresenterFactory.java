package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.DealContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for DealPresenter. It builds a new presenter on every b() call and keeps no cached
 * instance.
 */
public final class DealPresenterFactory implements b_2<DealPresenter> {
    private final a_2<DealContract.DealModel> modelProvider;

    private final a_2<DealContract.DealView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<ImageLoader> imageLoaderProvider;

    private final a_2<com.jess.arms.b.c> appManagerProvider;

    public DealPresenterFactory(
            a_2<DealContract.DealModel> modelProvider,a_2<DealContract.DealView> viewProvider,a_2<RxErrorHandler> errorHandlerProvider,a_2<Application> applicationProvider,a_2<ImageLoader> imageLoaderProvider,a_2<com.jess.arms.b.c> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public DealPresenter b() {
        return newDealPresenter();
    }

    public static DealPresenterFactory create(
            a_2<DealContract.DealModel> modelProvider,a_2<DealContract.DealView> viewProvider,a_2<RxErrorHandler> errorHandlerProvider,a_2<Application> applicationProvider,a_2<ImageLoader> imageLoaderProvider,a_2<com.jess.arms.b.c> appManagerProvider) {
        return new DealPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    // Builds the presenter and fills in its injected fields.
    public DealPresenter newDealPresenter() {
        // The model and view go to the constructor, and the other fields are injected afterwards,
        // so the constructor sees them as null.
        DealPresenter instance = new DealPresenter(modelProvider.b(), viewProvider.b());
        DealPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
        DealPresenterInjector.injectApplication(instance, applicationProvider.b());
        DealPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
        DealPresenterInjector.injectAppManager(instance, appManagerProvider.b());
        return instance;
    }
}
