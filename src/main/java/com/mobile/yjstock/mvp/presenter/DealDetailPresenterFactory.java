package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.DealDetailContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for DealDetailPresenter. Each provider is read once per build, so every call to b()
 * creates a new presenter and does not reuse an earlier one.
 */
public final class DealDetailPresenterFactory implements b_2<DealDetailPresenter> {
    private final a_2<DealDetailContract.DealDetailModel2> modelProvider;

    private final a_2<DealDetailContract.DealDetailView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<ImageLoader> imageLoaderProvider;

    private final a_2<com.jess.arms.b.c> appManagerProvider;

    /**
     * This is the only dependency that DealPresenterFactory does not also have: the list adapter
     * the presenter receives.
     */
    private final a_2<RecyclerView.Adapter> adapterProvider;

    public DealDetailPresenterFactory(
            a_2<DealDetailContract.DealDetailModel2> modelProvider,a_2<DealDetailContract.DealDetailView> viewProvider,a_2<RxErrorHandler> errorHandlerProvider,a_2<Application> applicationProvider,a_2<ImageLoader> imageLoaderProvider,a_2<com.jess.arms.b.c> appManagerProvider,a_2<RecyclerView.Adapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Never caches, so each call gives a newly built presenter.
     */
    @Override
    public DealDetailPresenter b() {
        return newDealDetailPresenter();
    }

    /**
     * Static entry point that only forwards to the constructor, with the provider order unchanged.
     */
    public static DealDetailPresenterFactory create(
            a_2<DealDetailContract.DealDetailModel2> modelProvider,a_2<DealDetailContract.DealDetailView> viewProvider,a_2<RxErrorHandler> errorHandlerProvider,a_2<Application> applicationProvider,a_2<ImageLoader> imageLoaderProvider,a_2<com.jess.arms.b.c> appManagerProvider,a_2<RecyclerView.Adapter> adapterProvider) {
        return new DealDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
    }

    // Builds the presenter and fills in its injected fields.
    public DealDetailPresenter newDealDetailPresenter() {
        // The model and view have to exist first because they go to the constructor; the remaining
        // fields are set after construction, so they are still null inside the constructor.
        DealDetailPresenter instance = new DealDetailPresenter(modelProvider.b(), viewProvider.b());
        DealDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
        DealDetailPresenterInjector.injectApplication(instance, applicationProvider.b());
        DealDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
        DealDetailPresenterInjector.injectAppManager(instance, appManagerProvider.b());
        DealDetailPresenterInjector.injectAdapter(instance, adapterProvider.b());
        return instance;
    }
}
