/*
 * Supplies DealDetailPresenter instances to Dagger. The constructor, or the static create() that
 * only forwards to it, stores seven providers. get() delegates to newDealDetailPresenter(), which
 * passes the model and view values to the presenter's constructor. It then hands the other five
 * values to DealDetailPresenterInjector, one setter per field, so those five fields are assigned
 * only after the constructor has returned.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.DealDetailContract;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for DealDetailPresenter. Each provider is read once per build, so every call to get()
 * creates a new presenter and does not reuse an earlier one.
 */
public final class DealDetailPresenterFactory implements Factory<DealDetailPresenter> {
    /**
     * Source of the model passed as the presenter's first constructor argument; this and the view
     * provider are the only two read before the presenter exists.
     */
    private final Provider<DealDetailContract.DealDetailModel> modelProvider;

    private final Provider<DealDetailContract.DealDetailView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Supplies the RecyclerView adapter, the one dependency this factory takes beyond those
     * DealPresenterFactory takes.
     */
    private final Provider<RecyclerView.Adapter> adapterProvider;

    public DealDetailPresenterFactory(
            Provider<DealDetailContract.DealDetailModel> modelProvider,Provider<DealDetailContract.DealDetailView> viewProvider,Provider<RxErrorHandler> errorHandlerProvider,Provider<Application> applicationProvider,Provider<ImageLoader> imageLoaderProvider,Provider<AppManager> appManagerProvider,Provider<RecyclerView.Adapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public DealDetailPresenter get() {
        return newDealDetailPresenter();
    }

    /**
     * Takes the seven providers in constructor order and wraps them without calling any of them,
     * so no dependency is resolved until get() runs.
     */
    public static DealDetailPresenterFactory create(
            Provider<DealDetailContract.DealDetailModel> modelProvider,Provider<DealDetailContract.DealDetailView> viewProvider,Provider<RxErrorHandler> errorHandlerProvider,Provider<Application> applicationProvider,Provider<ImageLoader> imageLoaderProvider,Provider<AppManager> appManagerProvider,Provider<RecyclerView.Adapter> adapterProvider) {
        return new DealDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
    }

    // Builds the presenter and fills in its injected fields.
    public DealDetailPresenter newDealDetailPresenter() {
        DealDetailPresenter instance = new DealDetailPresenter(modelProvider.get(), viewProvider.get());
        // Each remaining provider is called here, once per presenter, and its value is written
        // straight into the matching field; a new dependency on the presenter needs both a
        // provider field and a line here.
        DealDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DealDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        DealDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DealDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        DealDetailPresenterInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }
}
