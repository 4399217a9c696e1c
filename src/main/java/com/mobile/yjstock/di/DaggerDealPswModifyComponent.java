/*
 * Assembles the object graph for DealPswModifyFragment and hands the fragment its presenter. A
 * Builder collects a DealPswModifyModule and an AppComponent, and the constructor wires a chain of
 * providers once. Shared services (repository manager, Gson, Application, error handler, image
 * loader, app manager) come from the AppComponent through small adapter providers that query it on
 * every get. The model, contract model, contract view and presenter are each wrapped in
 * DoubleCheck, so each is built on first use and then reused for the life of this component.
 * Callers must go through builder(), set both inputs and call build() before calling inject.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.yjstock.di.module.DealPswModifyModule;
import com.mobile.yjstock.di.module.DealPswModifyModuleProvideModelFactory;
import com.mobile.yjstock.di.module.DealPswModifyModuleProvideViewFactory;
import com.mobile.yjstock.mvp.contract.PayPswModifyContract;
import com.mobile.yjstock.mvp.model.DealPswModifyModel;
import com.mobile.yjstock.mvp.model.DealPswModifyModelFactory;
import com.mobile.yjstock.mvp.presenter.DealPswModifyPresenter;
import com.mobile.yjstock.mvp.presenter.DealPswModifyPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.DealPswModifyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is assigned exactly once in initialize; the four DoubleCheck-wrapped providers hold
 * this component's cached instances, so two components built separately never share them.
 */
public final class DaggerDealPswModifyComponent implements DealPswModifyComponent {
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<DealPswModifyModel> modelProvider;
    private Provider<DealPswModifyPresenter> presenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    /**
     * The view is supplied by the module's factory, not taken from the fragment passed to inject,
     * so the module must already hold the view it should return.
     */
    private Provider<PayPswModifyContract.PayPswModifyView> contractViewProvider;
    private Provider<PayPswModifyContract.PayPswModifyModel> contractModelProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;

    /**
     * Private so the Builder is the only way in, which guarantees module and appComponent were
     * checked as non-null before initialize reads them.
     */
    private DaggerDealPswModifyComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new DaggerDealPswModifyComponent.Builder();
    }

    /**
     * Providers are built in dependency order: each factory receives providers assigned on earlier
     * lines, so moving a line above its inputs would hand a factory a null field. DoubleCheck
     * defers calling the wrapped factory until its first get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory takes the repository manager, Gson and Application providers; caching
        // it means every consumer of the contract model below shares one DealPswModifyModel.
        this.modelProvider = DoubleCheck.provider(DealPswModifyModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module adapts the concrete model to the contract's model interface; this read of
        // builder.module is one reason build() refuses a missing module.
        this.contractModelProvider = DoubleCheck.provider(DealPswModifyModuleProvideModelFactory.create(builder.module, this.modelProvider));
        this.contractViewProvider = DoubleCheck.provider(DealPswModifyModuleProvideViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is the root of the graph: it consumes the contract model, the view and
        // four AppComponent services, so a null returned by the AppComponent can first show up
        // when the presenter is created during inject rather than at build time.
        this.presenterProvider = DoubleCheck.provider(DealPswModifyPresenterFactory.create(this.contractModelProvider, this.contractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Sets the fragment's mPresenter through the base fragment's members injector and returns the
     * same instance; because the provider is cached, a second fragment injected by this component
     * receives the same presenter object.
     */
    private DealPswModifyFragment injectFragment(DealPswModifyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Public entry point; the return value of injectFragment is dropped because the fragment is
     * changed in place.
     */
    @Override
    public void inject(DealPswModifyFragment fragment) {
        this.injectFragment(fragment);
    }

    /**
     * Collects the two required inputs; each setter returns this for chaining, and calling one
     * again replaces the earlier value.
     */
    public static final class Builder {
        private DealPswModifyModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder dealPswModifyModule(DealPswModifyModule module) {
            // checkNotNull throws NullPointerException at once, so a null module fails here rather
            // than surviving until build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the message
         * names only DealPswModifyModule; each successful call returns a new component with its
         * own caches.
         */
        public DealPswModifyComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(DealPswModifyModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerDealPswModifyComponent(this);
            }
        }
    }

    /**
     * Adapts an AppComponent accessor to Provider without caching, so every get asks the
     * AppComponent again and any reuse is the AppComponent's own.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application get() {
            // A null result throws NullPointerException with this message instead of passing null
            // on to a factory.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for AppManager; only the presenter factory consumes it.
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
     * Feeds the repository manager to the model factory, its only consumer.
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
     * Feeds Gson to the model factory, its only consumer.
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
     * Feeds the ImageLoader to the presenter factory, its only consumer.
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
     * Feeds the RxErrorHandler to the presenter factory, its only consumer.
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
