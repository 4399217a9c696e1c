/*
 * Wires the presenter for a DealPswFragment from a DealPswModule and an app-wide AppComponent. The
 * concrete DealPswModel is built from AppComponent services and then offered to the presenter
 * under the PayPswContract model type by the module's binding. The view comes from the module
 * alone. The model, both bindings and the presenter are DoubleCheck providers, created on first
 * get() and reused for the component's lifetime. inject sets the presenter on the fragment, and
 * the Builder insists on both inputs before creating the component.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.mobile.yjstock.di.module.DealPswModule;
import com.mobile.yjstock.di.module.DealPswModuleProvideModelFactory;
import com.mobile.yjstock.di.module.DealPswModuleProvideViewFactory;
import com.mobile.yjstock.mvp.contract.PayPswContract;
import com.mobile.yjstock.mvp.model.DealPswModel;
import com.mobile.yjstock.mvp.model.DealPswModelFactory;
import com.mobile.yjstock.mvp.presenter.DealPswPresenter;
import com.mobile.yjstock.mvp.presenter.DealPswPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.DealPswFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDealPswComponent implements DealPswComponent {
  /**
   * Adapters over the AppComponent. They keep no service themselves and re-read it on every get().
   */
  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached concrete model, built from the repository manager, Gson and Application. Only the
   * module's model binding consumes it.
   */
  private Provider<DealPswModel> dealPswModelProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Typed as PayPswContract.PayPswModel while the model class is DealPswModel. The module binding
   * bridges the two types.
   */
  private Provider<PayPswContract.PayPswModel> modelProvider;

  /**
   * View binding taken from the module, in the PayPswContract view type the presenter expects.
   */
  private Provider<PayPswContract.PayPswView> viewProvider;

  /**
   * Cached, so every fragment injected by one component receives the same presenter.
   */
  private Provider<DealPswPresenter> dealPswPresenterProvider;

  /**
   * Private, so the only route in is Builder.build, after both inputs are verified non-null.
   */
  private DaggerDealPswComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These assignments only build providers. DoubleCheck runs a factory on its first get(), which
    // in this class first happens in injectDealPswFragment.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.dealPswModelProvider =
        DoubleCheck.provider(
            DealPswModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Uses dealPswModelProvider, so it must come after that assignment.
    this.modelProvider =
        DoubleCheck.provider(
            DealPswModuleProvideModelFactory.create(builder.dealPswModule, dealPswModelProvider));
    // Takes only the module, independent of the model chain.
    this.viewProvider =
        DoubleCheck.provider(DealPswModuleProvideViewFactory.create(builder.dealPswModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Argument order must match DealPswPresenterFactory.create: model, view, then the four
    // app-level adapters.
    this.dealPswPresenterProvider =
        DoubleCheck.provider(
            DealPswPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Writes into the presenter field inherited from BaseFragment. The first call creates the
   * presenter, later calls reuse it, and the returned fragment is the one passed in.
   */
  private DealPswFragment injectDealPswFragment(DealPswFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, dealPswPresenterProvider.get());
    return instance;
  }

  /**
   * Delegates to injectDealPswFragment and ignores its return value.
   */
  @Override
  public void inject(DealPswFragment fragment) {
    injectDealPswFragment(fragment);
  }

  /**
   * Gathers the two required inputs. Each setter throws a NullPointerException on null, and a
   * second call replaces the stored value.
   */
  public static final class Builder {
    private DealPswModule dealPswModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public DealPswComponent build() {
      // The module is checked before the AppComponent, so with both missing the exception names
      // DealPswModule.
      if (dealPswModule == null) {
        throw new IllegalStateException(DealPswModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealPswComponent(this);
    }

    /**
     * Returns this so setters can be chained before build().
     */
    public Builder dealPswModule(DealPswModule dealPswModule) {
      this.dealPswModule = Preconditions.checkNotNull(dealPswModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below calls one AppComponent accessor per get() and throws a NullPointerException
   * with the shown message when it returns null.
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

  /**
   * Handed straight to the presenter factory, without caching.
   */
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
   * Shared by the model factory and the presenter factory. Each get() asks the AppComponent again.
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
