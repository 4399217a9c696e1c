/*
 * Wires the dependencies of DealStatusFragment, whose single injected member is its presenter. A
 * Builder takes a DealStatusModule and an AppComponent, build() validates both, and the private
 * constructor turns them into providers. Services such as Gson, the repository manager and the
 * Application are pulled from the AppComponent by uncached adapter providers. The model, the
 * contract model and view, and the presenter sit behind DoubleCheck, so each component instance
 * creates them at most once and then reuses them. inject is only valid on a component obtained
 * through builder().build().
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.yjstock.di.module.DealStatusModule;
import com.mobile.yjstock.di.module.DealStatusModuleProvideModelFactory;
import com.mobile.yjstock.di.module.DealStatusModuleProvideViewFactory;
import com.mobile.yjstock.mvp.contract.DealStatusContract;
import com.mobile.yjstock.mvp.model.DealStatusModel;
import com.mobile.yjstock.mvp.model.DealStatusModelFactory;
import com.mobile.yjstock.mvp.presenter.DealStatusPresenter;
import com.mobile.yjstock.mvp.presenter.DealStatusPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.DealStatusFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are filled once by initialize and not reassigned afterwards; the DoubleCheck-wrapped ones
 * carry the per-component cached objects.
 */
public final class DaggerDealStatusComponent implements DealStatusComponent {
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<DealStatusModel> modelProvider;
    private Provider<DealStatusPresenter> presenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    /**
     * Comes from the module's view factory rather than from the fragment handed to inject.
     */
    private Provider<DealStatusContract.DealStatusView> contractViewProvider;
    private Provider<DealStatusContract.DealStatusModel> contractModelProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;

    /**
     * Reachable only from Builder.build(), which ensures both inputs are non-null before
     * initialize uses them.
     */
    private DaggerDealStatusComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new DaggerDealStatusComponent.Builder();
    }

    /**
     * Order matters: every factory call below receives providers assigned earlier in this method,
     * and a provider used before its assignment would still be null. Wrapping with DoubleCheck
     * creates nothing yet; construction waits for the first get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The concrete DealStatusModel needs the repository manager, Gson and Application; the
        // cache makes the contract-model provider below reuse that single instance.
        this.modelProvider = DoubleCheck.provider(DealStatusModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module exposes the concrete model as the contract's model type, so the presenter
        // depends on the interface rather than on DealStatusModel.
        this.contractModelProvider = DoubleCheck.provider(DealStatusModuleProvideModelFactory.create(builder.module, this.modelProvider));
        this.contractViewProvider = DoubleCheck.provider(DealStatusModuleProvideViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Creating the presenter pulls in the contract model and view plus the error handler,
        // Application, image loader and app manager, so a failing AppComponent accessor can first
        // appear during inject.
        this.presenterProvider = DoubleCheck.provider(DealStatusPresenterFactory.create(this.contractModelProvider, this.contractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Stores the cached presenter in the fragment's mPresenter field; injecting several fragments
     * with one component gives them all the same presenter.
     */
    private DealStatusFragment injectFragment(DealStatusFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Public entry point; the fragment is modified in place, so the returned instance is not
     * needed.
     */
    @Override
    public void inject(DealStatusFragment fragment) {
        this.injectFragment(fragment);
    }

    /**
     * Holds the two mandatory inputs until build(); setters chain by returning this and may
     * overwrite an earlier value.
     */
    public static final class Builder {
        private DealStatusModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder dealStatusModule(DealStatusModule module) {
            // A null argument throws NullPointerException here, so build() only ever sees null
            // when the setter was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module before the AppComponent, so with both unset the exception names
         * DealStatusModule; every call creates a fresh component with separate caches.
         */
        public DealStatusComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(DealStatusModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerDealStatusComponent(this);
            }
        }
    }

    /**
     * Uncached bridge from the AppComponent to a Provider: each get calls application() anew.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application get() {
            // Turns a null from the AppComponent into a NullPointerException carrying this
            // message.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * AppManager bridge; its only consumer is the presenter factory.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Repository manager bridge; its only consumer is the model factory.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson bridge; its only consumer is the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * ImageLoader bridge; its only consumer is the presenter factory.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * RxErrorHandler bridge; its only consumer is the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
