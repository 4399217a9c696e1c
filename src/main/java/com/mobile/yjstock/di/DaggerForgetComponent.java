/*
 * Builds and caches the objects behind ForgetFragment, and inject sets the fragment's presenter. A
 * Builder takes a ForgetModule and an AppComponent; build() refuses to proceed unless both are
 * set, and the constructor links them into providers. Six AppComponent services reach the model
 * and presenter factories through uncached adapter providers. The model, the contract model and
 * view, and the presenter are held in DoubleCheck so each is created once per component. Its
 * module factories are named ProvideForgetModelFactory and ProvideForgetViewFactory.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.yjstock.di.module.ForgetModule;
import com.mobile.yjstock.di.module.ProvideForgetModelFactory;
import com.mobile.yjstock.di.module.ProvideForgetViewFactory;
import com.mobile.yjstock.mvp.contract.ForgetContract;
import com.mobile.yjstock.mvp.model.ForgetModel;
import com.mobile.yjstock.mvp.model.ForgetModelFactory;
import com.mobile.yjstock.mvp.presenter.ForgetPresenter;
import com.mobile.yjstock.mvp.presenter.ForgetPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.ForgetFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are assigned once by initialize; the DoubleCheck-wrapped providers hold this
 * component's single instances.
 */
public final class DaggerForgetComponent implements ForgetComponent {
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<ForgetModel> modelProvider;
    private Provider<ForgetPresenter> presenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    /**
     * Supplied by the module's view factory, independent of the fragment later passed to inject.
     */
    private Provider<ForgetContract.ForgetView> contractViewProvider;
    private Provider<ForgetContract.ForgetModel> contractModelProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;

    /**
     * Private, so a component can only exist after Builder.build() has verified both inputs.
     */
    private DaggerForgetComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new DaggerForgetComponent.Builder();
    }

    /**
     * Providers are assigned in dependency order, since each factory call reads providers set on
     * earlier lines; reordering could pass a null field. DoubleCheck postpones construction until
     * the first get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The concrete ForgetModel is built from the repository manager, Gson and Application;
        // caching it lets the contract-model provider below share the one instance.
        this.modelProvider = DoubleCheck.provider(ForgetModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Exposes the cached ForgetModel as ForgetContract.ForgetModel through the module, which
        // is the type the presenter consumes.
        this.contractModelProvider = DoubleCheck.provider(ProvideForgetModelFactory.create(builder.module, this.modelProvider));
        this.contractViewProvider = DoubleCheck.provider(ProvideForgetViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter pulls in the contract model and view, the error handler, Application,
        // image loader and app manager, so problems in any of them can first surface when inject
        // creates it.
        this.presenterProvider = DoubleCheck.provider(ForgetPresenterFactory.create(this.contractModelProvider, this.contractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Writes the cached presenter into mPresenter via the base fragment's injector; repeated
     * injections through this component reuse that presenter.
     */
    private ForgetFragment injectFragment(ForgetFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Public entry point; since the fragment is updated in place, the value returned by
     * injectFragment is discarded.
     */
    @Override
    public void inject(ForgetFragment forgetFragment) {
        this.injectFragment(forgetFragment);
    }

    /**
     * Keeps the two mandatory inputs until build(); setters return this for chaining and can be
     * called again to overwrite.
     */
    public static final class Builder {
        private ForgetModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder forgetModule(ForgetModule module) {
            // NullPointerException on a null argument, so build() only finds null when the setter
            // was skipped.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Tests the module before the AppComponent, so when both are absent the message names
         * ForgetModule; each call returns an independent component.
         */
        public ForgetComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(ForgetModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerForgetComponent(this);
            }
        }
    }

    /**
     * Uncached bridge that asks the AppComponent for the Application on every get.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application get() {
            // A null from the AppComponent raises NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * AppManager bridge, used only by the presenter factory.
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
     * Repository manager bridge, used only by the model factory.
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
     * Gson bridge, used only by the model factory.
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
     * ImageLoader bridge, used only by the presenter factory.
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
     * RxErrorHandler bridge, used only by the presenter factory.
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
