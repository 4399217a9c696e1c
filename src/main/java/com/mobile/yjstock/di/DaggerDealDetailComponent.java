package com.mobile.yjstock.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.mobile.yjstock.di.module.DealDetailModule;
import com.mobile.yjstock.di.module.DealDetailModule_GetAdapterFactory;
import com.mobile.yjstock.di.module.DealDetailModule_GetLayoutManagerFactory;
import com.mobile.yjstock.di.module.DealDetailModule_ProvideModelFactory;
import com.mobile.yjstock.di.module.DealDetailModule_ProvideViewFactory;
import com.mobile.yjstock.mvp.contract.DealDetailContract;
import com.mobile.yjstock.mvp.model.DealDetailModel;
import com.mobile.yjstock.mvp.model.DealDetailModel_Factory;
import com.mobile.yjstock.mvp.presenter.DealDetailPresenter;
import com.mobile.yjstock.mvp.presenter.DealDetailPresenter_Factory;
import com.mobile.yjstock.mvp.ui.fragment.DealDetailFragment;
import com.mobile.yjstock.mvp.ui.fragment.DealDetailFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for DealDetailFragment. Besides the presenter, it injects a RecyclerView adapter and
 * layout manager from DealDetailModule. All of these are single instances per component.
 */
public final class DaggerDealDetailComponent implements DealDetailComponent {
  private GsonProvider gsonProvider;

  /**
   * Shared binding: the same adapter instance goes to both the presenter and the fragment because
   * it is DoubleCheck-wrapped. Removing the wrapper would give them two different adapters.
   */
  private Provider<RecyclerView.Adapter> getAdapter;

  private ImageLoaderProvider imageLoaderProvider;

  private AppExtrasProvider appExtrasProvider;

  private CoreServiceProvider coreServiceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<DealDetailModel> dealDetailModel;

  private ApplicationProvider applicationProvider;

  private Provider<DealDetailContract.Model> modelProvider;

  private Provider<DealDetailContract.View> viewProvider;

  private Provider<DealDetailPresenter> dealDetailPresenter;

  private Provider<RecyclerView.LayoutManager> getLayoutManagerProvider;

  private DaggerDealDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appExtrasProvider = new AppExtrasProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Lazy and memoized: built on first get(), then reused.
    this.dealDetailModel =
        DoubleCheck.provider(
            DealDetailModel_Factory.create(appExtrasProvider, gsonProvider, applicationProvider));
    this.modelProvider =
        DoubleCheck.provider(
            DealDetailModule_ProvideModelFactory.create(
                builder.dealDetailModule, dealDetailModel));
    this.viewProvider =
        DoubleCheck.provider(
            DealDetailModule_ProvideViewFactory.create(builder.dealDetailModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.coreServiceProvider = new CoreServiceProvider(builder.appComponent);
    // Must be assigned before dealDetailPresenter, which takes it as its last argument.
    this.getAdapter =
        DoubleCheck.provider(
            DealDetailModule_GetAdapterFactory.create(builder.dealDetailModule));
    // Seven providers, in the order DealDetailPresenter_Factory.create expects. getAdapter is
    // last.
    this.dealDetailPresenter =
        DoubleCheck.provider(
            DealDetailPresenter_Factory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                coreServiceProvider,
                getAdapter));
    // Only the fragment uses this binding, so its position after the presenter does not matter.
    this.getLayoutManagerProvider =
        DoubleCheck.provider(
            DealDetailModule_GetLayoutManagerFactory.create(builder.dealDetailModule));
  }

  private DealDetailFragment injectDealDetailFragment(DealDetailFragment instance) {
    // The presenter goes in first. Its creation also creates the shared adapter, which the next
    // line then reads from the memo.
    com.jess.arms.base.d.a(instance, dealDetailPresenter.get());
    // Same adapter instance the presenter received.
    DealDetailFragment_MembersInjector.injectAdapter(instance, getAdapter.get());
    // Each get() returns the same layout manager, so injecting a second fragment through this
    // component would give it that same manager.
    DealDetailFragment_MembersInjector.injectLayoutManager(instance, getLayoutManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(DealDetailFragment fragment) {
    injectDealDetailFragment(fragment);
  }

  public static final class Builder {
    private DealDetailModule dealDetailModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both requirements must be set. The module is checked first, and each failure throws
     * IllegalStateException.
     */
    public DealDetailComponent build() {
      if (dealDetailModule == null) {
        throw new IllegalStateException(
            DealDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealDetailComponent(this);
    }

    public Builder dealDetailModule(DealDetailModule dealDetailModule) {
      // Rejects null immediately with NullPointerException.
      this.dealDetailModule = Preconditions.checkNotNull(dealDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A pass-through to appComponent on each get(), with no caching. A null result throws
   * NullPointerException. The sibling adapter classes behave the same way.
   */
  private static class GsonProvider implements Provider {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppExtrasProvider implements Provider {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppExtrasProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.g get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CoreServiceProvider implements Provider {
    private final com.jess.arms.a.a.a_2 appComponent;

    CoreServiceProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
