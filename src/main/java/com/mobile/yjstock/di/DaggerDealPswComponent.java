package com.mobile.yjstock.di;

import android.app.Application;

import com.mobile.yjstock.di.module.DealPswModule;
import com.mobile.yjstock.di.module.DealPswModule_ProvideModelFactory;
import com.mobile.yjstock.di.module.DealPswModule_ProvideViewFactory;
import com.mobile.yjstock.mvp.contract.PayPswContract;
import com.mobile.yjstock.mvp.model.DealPswModel;
import com.mobile.yjstock.mvp.model.DealPswModel_Factory;
import com.mobile.yjstock.mvp.presenter.DealPswPresenter;
import com.mobile.yjstock.mvp.presenter.DealPswPresenter_Factory;
import com.mobile.yjstock.mvp.ui.fragment.DealPswFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds the deal-password presenter graph and hands the presenter to a
 * DealPswFragment. The model, the contract bindings and the presenter are single instances per
 * component.
 */
public final class DaggerDealPswComponent implements DealPswComponent {
  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppExtrasProvider appExtrasProvider;

  private CoreServiceProvider coreServiceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<DealPswModel> dealPswModel;

  private ApplicationProvider applicationProvider;

  /**
   * Typed as PayPswContract.Model while the model class is DealPswModel. The module binding
   * bridges the two types.
   */
  private Provider<PayPswContract.Model> modelProvider;

  private Provider<PayPswContract.View> viewProvider;

  private Provider<DealPswPresenter> dealPswPresenter;

  /**
   * Only reachable through Builder.build(), after both requirements are verified non-null.
   */
  private DaggerDealPswComponent(Builder builder) {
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
    // Lazy and memoized by DoubleCheck, including under concurrent first access.
    this.dealPswModel =
        DoubleCheck.provider(
            DealPswModel_Factory.create(appExtrasProvider, gsonProvider, applicationProvider));
    // Uses dealPswModel, so it must come after that assignment.
    this.modelProvider =
        DoubleCheck.provider(
            DealPswModule_ProvideModelFactory.create(builder.dealPswModule, dealPswModel));
    this.viewProvider =
        DoubleCheck.provider(DealPswModule_ProvideViewFactory.create(builder.dealPswModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.coreServiceProvider = new CoreServiceProvider(builder.appComponent);
    // Argument order must match DealPswPresenter_Factory.create: model, view, then the four
    // app-level adapters.
    this.dealPswPresenter =
        DoubleCheck.provider(
            DealPswPresenter_Factory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                coreServiceProvider));
  }

  private DealPswFragment injectDealPswFragment(DealPswFragment instance) {
    // The first get() builds the presenter and everything it depends on. Later injects through
    // this component reuse it.
    com.jess.arms.base.d.a(instance, dealPswPresenter.get());
    return instance;
  }

  @Override
  public void inject(DealPswFragment fragment) {
    injectDealPswFragment(fragment);
  }

  public static final class Builder {
    private DealPswModule dealPswModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either requirement was never set. The module is checked
     * before appComponent.
     */
    public DealPswComponent build() {
      if (dealPswModule == null) {
        throw new IllegalStateException(DealPswModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealPswComponent(this);
    }

    public Builder dealPswModule(DealPswModule dealPswModule) {
      // Null fails here with NullPointerException, before build().
      this.dealPswModule = Preconditions.checkNotNull(dealPswModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent on every get() and does not cache. A null return throws
   * NullPointerException with the message shown. The sibling adapter classes behave the same way.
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
