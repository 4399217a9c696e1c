/*
 * Assembles a DealDetailFragment's presenter, RecyclerView adapter and layout manager from a
 * DealDetailModule and an app-wide AppComponent. initialize builds adapter providers over the
 * AppComponent and DoubleCheck providers for the model, the module's model, view, adapter and
 * layout manager bindings, and the presenter. Each cached provider creates its object on the first
 * get() and keeps it for the life of the component. inject writes the presenter into the
 * BaseFragment field, then the adapter and layout manager into the fragment's own fields. Both
 * builder inputs must be set before build() returns a component.
 */
package com.mobile.yjstock.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.mobile.yjstock.di.module.DealDetailModule;
import com.mobile.yjstock.di.module.DealDetailModuleProvideAdapterFactory;
import com.mobile.yjstock.di.module.DealDetailModuleProvideLayoutManagerFactory;
import com.mobile.yjstock.di.module.DealDetailModuleProvideModelFactory;
import com.mobile.yjstock.di.module.DealDetailModuleProvideViewFactory;
import com.mobile.yjstock.mvp.contract.DealDetailContract;
import com.mobile.yjstock.mvp.model.DealDetailModel;
import com.mobile.yjstock.mvp.model.DealDetailModelFactory;
import com.mobile.yjstock.mvp.presenter.DealDetailPresenter;
import com.mobile.yjstock.mvp.presenter.DealDetailPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.DealDetailFragment;
import com.mobile.yjstock.mvp.ui.fragment.DealDetailFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDealDetailComponent implements DealDetailComponent {
  /**
   * These adapters hold only the AppComponent and fetch their service from it on every get().
   */
  private GsonProvider gsonProvider;

  /**
   * Cached, so the presenter factory and the fragment injection both draw the same adapter
   * instance from it.
   */
  private Provider<RecyclerView.Adapter> adapterProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Concrete model created once, then exposed to the presenter only through the module's
   * contract-typed model binding.
   */
  private Provider<DealDetailModel> dealDetailModelProvider;

  private ApplicationProvider applicationProvider;

  private Provider<DealDetailContract.DealDetailModel> modelProvider;

  private Provider<DealDetailContract.DealDetailView> viewProvider;

  /**
   * One cached presenter per component, built from the seven providers listed in initialize.
   */
  private Provider<DealDetailPresenter> dealDetailPresenterProvider;

  /**
   * Used only by injection, not by the presenter, which is why it is assigned after the presenter
   * provider.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private, so instances come only through Builder.build after both inputs are checked.
   */
  private DaggerDealDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only providers are linked here. No model, adapter or presenter exists until inject calls
    // get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.dealDetailModelProvider =
        DoubleCheck.provider(
            DealDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider =
        DoubleCheck.provider(
            DealDetailModuleProvideModelFactory.create(
                builder.dealDetailModule, dealDetailModelProvider));
    // Depends only on the module.
    this.viewProvider =
        DoubleCheck.provider(
            DealDetailModuleProvideViewFactory.create(builder.dealDetailModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Must be assigned before dealDetailPresenterProvider, which takes it as its last argument.
    this.adapterProvider =
        DoubleCheck.provider(
            DealDetailModuleProvideAdapterFactory.create(builder.dealDetailModule));
    // Seven providers, in the order DealDetailPresenterFactory.create expects. adapterProvider is
    // last.
    this.dealDetailPresenterProvider =
        DoubleCheck.provider(
            DealDetailPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider));
    // Needs only the module. Placing it last is fine because nothing assigned in initialize takes
    // it as an input.
    this.layoutManagerProvider =
        DoubleCheck.provider(
            DealDetailModuleProvideLayoutManagerFactory.create(builder.dealDetailModule));
  }

  /**
   * Order of the three injections: presenter first, then adapter, then layout manager. Since
   * adapterProvider is cached, the adapter set on the fragment is the same object any get() on it
   * yields for the presenter.
   */
  private DealDetailFragment injectDealDetailFragment(DealDetailFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, dealDetailPresenterProvider.get());
    // The first adapterProvider.get() may already have happened while the presenter was being
    // created, in which case this returns the cached instance.
    DealDetailFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    DealDetailFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  /**
   * Each call reuses the same presenter, adapter and layout manager, so two fragments injected by
   * one component share them.
   */
  @Override
  public void inject(DealDetailFragment fragment) {
    injectDealDetailFragment(fragment);
  }

  /**
   * Holds the module and AppComponent until build(). The setters reject null with a
   * NullPointerException, and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private DealDetailModule dealDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public DealDetailComponent build() {
      // The module is checked before the AppComponent, so if both are unset the exception names
      // DealDetailModule.
      if (dealDetailModule == null) {
        throw new IllegalStateException(
            DealDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealDetailComponent(this);
    }

    /**
     * Returns this so calls can be chained before build().
     */
    public Builder dealDetailModule(DealDetailModule dealDetailModule) {
      this.dealDetailModule = Preconditions.checkNotNull(dealDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The six adapters below share one rule: call the AppComponent accessor on each get() and throw
   * a NullPointerException with the message shown instead of returning null.
   */
  private static class GsonProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the model factory and the presenter factory. Neither gets a cached copy from this
   * adapter.
   */
  private static class ApplicationProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
