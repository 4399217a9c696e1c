/*
 * Supplies DetailFragment with three members: its presenter, a RecyclerView adapter and a layout
 * manager. The Builder gathers a DetailModule and an AppComponent, and initialize links
 * AppComponent-backed adapter providers into DoubleCheck-cached providers for the model, contract
 * model and view, adapter, presenter and layout manager. Because the adapter provider is cached
 * and also passed to the presenter factory, the presenter and the fragment work with the same
 * adapter object. inject must follow builder().build(), and each component instance keeps its own
 * cached objects.
 */
package com.mobile.yjstock.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.yjstock.di.module.DetailModule;
import com.mobile.yjstock.di.module.DetailModuleProvideModelFactory;
import com.mobile.yjstock.di.module.DetailModuleProvideViewFactory;
import com.mobile.yjstock.di.module.DetailModuleProvideAdapterFactory;
import com.mobile.yjstock.di.module.DetailModuleProvideLayoutManagerFactory;
import com.mobile.yjstock.mvp.contract.ArticleReqContract;
import com.mobile.yjstock.mvp.model.DetailModel;
import com.mobile.yjstock.mvp.model.DetailModelFactory;
import com.mobile.yjstock.mvp.presenter.DetailPresenter;
import com.mobile.yjstock.mvp.presenter.DetailPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.DetailFragment;
import com.mobile.yjstock.mvp.ui.fragment.DetailFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field is set once in initialize; the DoubleCheck-wrapped providers keep one instance apiece
 * for this component.
 */
public final class DaggerDetailComponent implements DetailComponent {
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<DetailModel> modelProvider;
    /**
     * Shared between the presenter factory and fragment injection; the cache is what makes both
     * receive the same adapter.
     */
    private Provider<RecyclerView.Adapter> adapterProvider;
    private Provider<DetailPresenter> presenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private Provider<ArticleReqContract.ArticleReqView> contractViewProvider;
    /**
     * Consumed only by injectFragment; no other provider depends on it.
     */
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private Provider<ArticleReqContract.ArticleReqModel> contractModelProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;

    /**
     * Only Builder.build() calls this, after both inputs have been checked as non-null.
     */
    private DaggerDetailComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new DaggerDetailComponent.Builder();
    }

    /**
     * Each factory receives providers assigned on earlier lines, so the adapter must be set before
     * the presenter, which takes it as an input. No object is built here; DoubleCheck waits for
     * the first get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The concrete DetailModel needs the repository manager, Gson and Application; caching it
        // makes the contract-model provider reuse one instance.
        this.modelProvider = DoubleCheck.provider(DetailModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module exposes the concrete model under the article-request contract's model type
        // used by the presenter.
        this.contractModelProvider = DoubleCheck.provider(DetailModuleProvideModelFactory.create(builder.module, this.modelProvider));
        this.contractViewProvider = DoubleCheck.provider(DetailModuleProvideViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Created from the module alone, before the presenter, because the presenter factory below
        // takes this provider as an argument.
        this.adapterProvider = DoubleCheck.provider(DetailModuleProvideAdapterFactory.create(builder.module));
        // The presenter consumes the contract model and view, four AppComponent services and the
        // adapter, so a null from an AppComponent accessor can first appear when inject creates
        // it.
        this.presenterProvider = DoubleCheck.provider(DetailPresenterFactory.create(this.contractModelProvider, this.contractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider, this.adapterProvider));
        // Assigned last because nothing else depends on it; it only has to exist before
        // injectFragment runs, which completing initialize guarantees.
        this.layoutManagerProvider = DoubleCheck.provider(DetailModuleProvideLayoutManagerFactory.create(builder.module));
    }

    /**
     * Injects the presenter first, then the adapter and layout manager; all three come from cached
     * providers, so a second fragment injected by this component receives the same objects,
     * including the adapter instance the presenter holds.
     */
    private DetailFragment injectFragment(DetailFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        DetailFragmentInjector.injectAdapter(instance, this.adapterProvider.get());
        DetailFragmentInjector.injectLayoutManager(instance, this.layoutManagerProvider.get());
        return instance;
    }

    /**
     * Public entry point; the fragment is changed in place, so the returned instance is ignored.
     */
    @Override
    public void inject(DetailFragment fragment) {
        this.injectFragment(fragment);
    }

    /**
     * Stores the two required inputs until build(); setters chain by returning this and may
     * replace an earlier value.
     */
    public static final class Builder {
        private DetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder detailModule(DetailModule module) {
            // Rejects null immediately with NullPointerException, so build() sees null only if the
            // setter was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so with both inputs missing the exception names
         * DetailModule; each successful call yields a new component with separate caches.
         */
        public DetailComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerDetailComponent(this);
            }
        }
    }

    /**
     * Uncached bridge: every get calls application() on the AppComponent again.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application get() {
            // A null from the AppComponent becomes a NullPointerException with this message rather
            // than reaching a factory.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * AppManager bridge, consumed only by the presenter factory.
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
     * Repository manager bridge, consumed only by the model factory.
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
     * Gson bridge, consumed only by the model factory.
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
     * ImageLoader bridge, consumed only by the presenter factory.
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
     * RxErrorHandler bridge, consumed only by the presenter factory.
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
