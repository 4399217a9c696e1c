/*
 * Wires an MVP object graph for a RegisterFragment. Builder collects a RegisterModule and an
 * AppComponent, and build() refuses to run if either is missing. initialize() then chains
 * providers from app-wide objects through the model, contract model and view up to
 * RegisterPresenter. App-wide objects come from nested providers that query the AppComponent on
 * each get(). Model, contract model, view and presenter are wrapped in DoubleCheck, so each is
 * created at most once per component instance, and inject() puts that one presenter into the
 * fragment.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.di.module.RegisterModule;
import com.mobile.yjstock.di.module.RegisterModuleProvideModelFactory;
import com.mobile.yjstock.di.module.RegisterViewFactory;
import com.mobile.yjstock.mvp.contract.ArticleContract;
import com.mobile.yjstock.mvp.model.RegisterModel;
import com.mobile.yjstock.mvp.model.RegisterModelFactory;
import com.mobile.yjstock.mvp.presenter.RegisterPresenter;
import com.mobile.yjstock.mvp.presenter.RegisterPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.RegisterFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance holds its own memoized objects, so two components built from the same inputs give
 * two separate presenters.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Built from the repository manager, Gson and Application providers, then passed to the module's
   * contract-model factory.
   */
  private javax.inject.Provider<RegisterModel> registerModelProvider;

  /**
   * Obtained from the module, which receives the memoized RegisterModel provider.
   */
  private javax.inject.Provider<ArticleContract.ArticleModel> registerContractModelProvider;

  /**
   * Obtained from the module alone, with no other inputs.
   */
  private javax.inject.Provider<ArticleContract.ArticleView> registerViewProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Last link of the chain. Every fragment injected by one instance gets this same presenter.
   */
  private javax.inject.Provider<RegisterPresenter> registerPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Reached only through Builder.build(), after both inputs have passed their checks.
   */
  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider objects it
   * is given at create time. Moving a line below its first use would hand that factory a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck delays creation until the first get() and returns that same model afterwards.
    this.registerModelProvider =
        dagger.internal.DoubleCheck.provider(
            RegisterModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.registerContractModelProvider =
        dagger.internal.DoubleCheck.provider(
            RegisterModuleProvideModelFactory.create(builder.module, registerModelProvider));
    this.registerViewProvider =
            dagger.internal.DoubleCheck.provider(
                    RegisterViewFactory.create(builder.module));
    // These three feed only the presenter, so they only need to exist before
    // registerPresenterProvider is created.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Arguments follow the factory's parameter order: contract model, view, error handler,
    // application, image loader, app manager.
    this.registerPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            RegisterPresenterFactory.create(
                registerContractModelProvider,
                    registerViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first get() here builds the whole chain. The presenter then goes into the fragment's
   * mPresenter through the BaseFragment members injector.
   */
  private RegisterFragment injectRegisterFragmentInternal(RegisterFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragmentInternal(registerFragment);
  }

  /**
   * Holds the two required inputs until build(); each setter returns the same builder so calls can
   * be chained.
   */
  public static final class Builder {
    private RegisterModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before appComponent, so with neither set the exception names
     * RegisterModule.
     */
    public RegisterComponent build() {
      if (module == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule module) {
      // A null module throws NullPointerException here, before build() is ever reached.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to appComponent.appManager() on each get() and stores nothing itself.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler, which only the presenter factory uses here.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application, shared by the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the app-wide Gson, used here only by the model factory.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager, the first input of the model factory.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
