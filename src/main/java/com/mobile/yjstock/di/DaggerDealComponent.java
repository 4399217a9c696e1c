/*
 * Wires the presenter for a DealFragment from a DealModule and an app-wide AppComponent.
 * initialize links adapter providers over the AppComponent to a cached DealModel, the module's
 * model and view bindings, and a cached DealPresenter. inject then writes that presenter into the
 * fragment. Because each DoubleCheck provider creates its object on the first get() and keeps it,
 * the model, view and presenter live as long as this component. The Builder refuses to build until
 * both the module and the AppComponent are set.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.mobile.yjstock.di.module.DealModule;
import com.mobile.yjstock.di.module.DealModuleProvideModelFactory;
import com.mobile.yjstock.di.module.DealModuleProvideViewFactory;
import com.mobile.yjstock.mvp.contract.DealContract;
import com.mobile.yjstock.mvp.model.DealModel;
import com.mobile.yjstock.mvp.model.DealModelFactory;
import com.mobile.yjstock.mvp.presenter.DealPresenter;
import com.mobile.yjstock.mvp.presenter.DealPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.DealFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDealComponent implements DealComponent {
  /**
   * These adapters do no caching. Every get() reads the service from the AppComponent, so they
   * always reflect what it currently returns.
   */
  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * The concrete DealModel, created once from the repository manager, Gson and Application, and
   * consumed only by the module's model binding.
   */
  private Provider<DealModel> dealModelProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The presenter depends on these contract-typed providers, not on the concrete model.
   */
  private Provider<DealContract.DealModel> modelProvider;

  private Provider<DealContract.DealView> viewProvider;

  /**
   * Single cached presenter for this component, so all fragments injected here share it.
   */
  private Provider<DealPresenter> dealPresenterProvider;

  private DaggerDealComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only provider objects are built here. The model, view and presenter are not created until
    // inject first calls dealPresenterProvider.get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.dealModelProvider =
        DoubleCheck.provider(
            DealModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the module's model binding around dealModelProvider, and must come after it.
    this.modelProvider =
        DoubleCheck.provider(
            DealModuleProvideModelFactory.create(builder.dealModule, dealModelProvider));
    // The view binding takes only the module, so its place relative to the model chain does not
    // matter.
    this.viewProvider =
        DoubleCheck.provider(DealModuleProvideViewFactory.create(builder.dealModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The argument order must match DealPresenterFactory.create. The model and view providers
    // come first, then the four app-level adapters.
    this.dealPresenterProvider =
        DoubleCheck.provider(
            DealPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injects into the presenter field inherited from BaseFragment. The first call triggers creation
   * through the cached provider chain, and later calls get the same object.
   */
  private DealFragment injectDealFragment(DealFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, dealPresenterProvider.get());
    return instance;
  }

  /**
   * Delegates to injectDealFragment and discards the returned fragment, which is the same instance
   * passed in.
   */
  @Override
  public void inject(DealFragment fragment) {
    injectDealFragment(fragment);
  }

  /**
   * Both fields start null. The setters reject null immediately, and build() throws
   * IllegalStateException for any field still unset.
   */
  public static final class Builder {
    private DealModule dealModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public DealComponent build() {
      // Checked before appComponent, so that order decides which message appears when both are
      // missing.
      if (dealModule == null) {
        throw new IllegalStateException(DealModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealComponent(this);
    }

    /**
     * Returns this for chaining. Calling it again replaces the module already stored.
     */
    public Builder dealModule(DealModule dealModule) {
      this.dealModule = Preconditions.checkNotNull(dealModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below wraps one AppComponent accessor and turns a null result into a
   * NullPointerException carrying the given message.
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
   * Passed straight to the presenter factory, not wrapped in DoubleCheck, so each get() asks the
   * AppComponent again.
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
