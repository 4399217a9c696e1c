package com.mobile.yjstock.di;

import android.app.Application;

import com.jess.arms.a.a.a_2;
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
 * Builds the object graph for RegisterFragment. Model and presenter come from the registration
 * module; the shared services come from the app component.
 */
public final class RegisterFragmentComponent implements RegisterComponent {
  private javax.a.a_2<RegisterModel> registerModelProvider;

  private javax.a.a_2<ArticleContract.ArticleModel> registerViewProvider;

  private javax.a.a_2<ArticleContract.ArticleView> registerModelContractProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<RegisterPresenter> registerPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private RegisterFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before the factory that takes it is created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model needs the repository manager, Gson and Application providers, so those three are
    // assigned first.
    this.registerModelProvider =
        a.a.a_2.a(
            RegisterModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.registerViewProvider =
        a.a.a_2.a(
            RegisterModuleProvideModelFactory.create(builder.module, registerModelProvider));
    this.registerModelContractProvider =
            a.a.a_2.a(
                    RegisterViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes the model, the view, the error handler, the application, the image
    // loader and the app manager.
    this.registerPresenterProvider =
        a.a.a_2.a(
            RegisterPresenterFactory.create(
                registerViewProvider,
                    registerModelContractProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Sets the presenter on the fragment through the base class, fetching it from its provider on
   * each injection.
   */
  private RegisterFragment injectRegisterFragmentInternal(RegisterFragment instance) {
    com.jess.arms.base.d.a(instance, registerPresenterProvider.b());
    return instance;
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragmentInternal(registerFragment);
  }

  public static final class Builder {
    private RegisterModule module;

    private a_2 appComponent;

    private Builder() {}

    /**
     * Both the module and the app component must be set, otherwise build throws
     * IllegalStateException.
     */
    public RegisterComponent build() {
      if (module == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new RegisterFragmentComponent(this);
    }

    /**
     * Passing null is rejected here rather than at build time.
     */
    public Builder module(RegisterModule module) {
      this.module = a.a.c.a(module);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = a.a.c.a(appComponent);
      return this;
    }
  }

  /**
   * The providers below read from the app component on every call. A null value there fails with
   * the given message instead of being injected.
   */
  private static class AppManagerProvider implements javax.a.a_2<com.jess.arms.b.c> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c b() {
      return a.a.c.a(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.a.a_2<com.jess.arms.http.imageloader.c> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c b() {
      return a.a.c.a(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements javax.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler b() {
      return a.a.c.a(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.a.a_2<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application b() {
      return a.a.c.a(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.a.a_2<com.google.gson.e> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e b() {
      return a.a.c.a(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements javax.a.a_2<com.jess.arms.b.g> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.g b() {
      return a.a.c.a(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
