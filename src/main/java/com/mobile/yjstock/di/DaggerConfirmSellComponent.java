/*
 * Builds the objects a ConfirmSellFragment needs and hands it its presenter. A Builder collects a
 * ConfirmSellModule and an AppComponent, and the constructor wires every provider in initialize.
 * App-wide services (repository manager, Gson, Application, error handler, image loader, app
 * manager) are read from the AppComponent through small adapter classes that reject null. The
 * model, the module's model and view bindings, and the presenter are wrapped in DoubleCheck, so
 * each is created on first use and then reused for the life of this component. Both builder inputs
 * must be set before build() succeeds, and inject only works on a built component.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.mobile.yjstock.di.module.ConfirmSellModule;
import com.mobile.yjstock.di.module.ConfirmSellModuleProvideModelFactory;
import com.mobile.yjstock.di.module.ConfirmSellModuleProvideViewFactory;
import com.mobile.yjstock.mvp.contract.SellCheckContract;
import com.mobile.yjstock.mvp.model.ConfirmSellModel;
import com.mobile.yjstock.mvp.model.ConfirmSellModelFactory;
import com.mobile.yjstock.mvp.presenter.ConfirmSellPresenter;
import com.mobile.yjstock.mvp.presenter.ConfirmSellPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.ConfirmSellFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConfirmSellComponent implements ConfirmSellComponent {
  /**
   * The adapter fields hold no service of their own: each call to get() goes back to the
   * AppComponent.
   */
  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached concrete model, built from the repository manager, Gson and Application. It is read
   * only through modelProvider below.
   */
  private Provider<ConfirmSellModel> confirmSellModelProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Model and view typed as the contract interfaces the presenter is built against. Both come from
   * the module, the model by way of confirmSellModelProvider.
   */
  private Provider<SellCheckContract.SellCheckModel> modelProvider;

  private Provider<SellCheckContract.SellCheckView> viewProvider;

  /**
   * Cached, so one presenter exists per component instance, shared by every fragment passed to
   * inject.
   */
  private Provider<ConfirmSellPresenter> confirmSellPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are non-null.
   */
  private DaggerConfirmSellComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Nothing is created here. These lines only assemble providers, and DoubleCheck defers each
    // factory until its first get(), which in this class first happens in inject.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.confirmSellModelProvider =
        DoubleCheck.provider(
            ConfirmSellModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on confirmSellModelProvider, so it must stay after the assignment above.
    this.modelProvider =
        DoubleCheck.provider(
            ConfirmSellModuleProvideModelFactory.create(
                builder.confirmSellModule, confirmSellModelProvider));
    // Needs only the module and has no link to the model chain above.
    this.viewProvider =
        DoubleCheck.provider(
            ConfirmSellModuleProvideViewFactory.create(builder.confirmSellModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Needs all six providers assigned above. The argument order must match
    // ConfirmSellPresenterFactory.create, and two arguments typed only as raw Provider would not
    // be caught if swapped.
    this.confirmSellPresenterProvider =
        DoubleCheck.provider(
            ConfirmSellPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Sets the presenter field declared on BaseFragment. The first call creates the presenter and
   * later calls reuse it. Returns the same fragment it was given.
   */
  private ConfirmSellFragment injectConfirmSellFragment(ConfirmSellFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, confirmSellPresenterProvider.get());
    return instance;
  }

  /**
   * A fragment injected twice, or two fragments injected by one component, receive the same
   * presenter instance.
   */
  @Override
  public void inject(ConfirmSellFragment fragment) {
    injectConfirmSellFragment(fragment);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with a
   * NullPointerException, a second call to a setter replaces the earlier value, and build()
   * reports whichever input is still missing.
   */
  public static final class Builder {
    private ConfirmSellModule confirmSellModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public ConfirmSellComponent build() {
      // The module is checked first, so with neither input set the message names
      // ConfirmSellModule.
      if (confirmSellModule == null) {
        throw new IllegalStateException(
            ConfirmSellModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmSellComponent(this);
    }

    public Builder confirmSellModule(ConfirmSellModule confirmSellModule) {
      this.confirmSellModule = Preconditions.checkNotNull(confirmSellModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The same pattern holds for all six adapters below: keep the AppComponent, call its matching
   * accessor on every get(), and throw a NullPointerException with the given message rather than
   * return null.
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
   * Used twice, by the model factory and by the presenter factory. Each get() asks the
   * AppComponent again.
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
