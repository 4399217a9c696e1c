package com.mobile.yjstock.di;

import android.app.Application;

import com.jess.arms.a.a.a_2;
import com.mobile.yjstock.di.module.ResetPswModule;
import com.mobile.yjstock.di.module.ResetPswModuleProvideModelFactory;
import com.mobile.yjstock.di.module.ResetPswModuleProvideViewFactory;
import com.mobile.yjstock.mvp.contract.ResetPswContract;
import com.mobile.yjstock.mvp.model.ResetPswModel;
import com.mobile.yjstock.mvp.model.ResetPswModelFactory;
import com.mobile.yjstock.mvp.presenter.ResetPswPresenter;
import com.mobile.yjstock.mvp.presenter.ResetPswPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.ResetPswFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for ResetPswFragment. Model and presenter come from the reset-password
 * module; the shared services come from the app component.
 */
public final class ResetPswFragmentComponent implements ResetPswComponent {
  private javax.a.a_2<ResetPswModel> resetPswModelProvider;

  private javax.a.a_2<ResetPswContract.ResetPswModel2> resetPswViewProvider;

  private javax.a.a_2<ResetPswContract.ResetPswView> resetPswModelContractProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<ResetPswPresenter> resetPswPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private ResetPswFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before any factory that receives it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model depends on the repository manager, Gson and Application providers created above.
    this.resetPswModelProvider =
        a.a.a_2.a(
            ResetPswModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.resetPswViewProvider =
        a.a.a_2.a(
                ResetPswModuleProvideModelFactory.create(builder.module, resetPswModelProvider));
    this.resetPswModelContractProvider =
            a.a.a_2.a(
                    ResetPswModuleProvideViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter is built last because it consumes the model, the view and the app-level
    // providers.
    this.resetPswPresenterProvider =
        a.a.a_2.a(
                ResetPswPresenterFactory.create(
                    resetPswViewProvider,
                        resetPswModelContractProvider,
                        errorHandlerProvider,
                        applicationProvider,
                    imageLoaderProvider,
                        appManagerProvider));
  }

  /**
   * Sets the presenter on the fragment through the base class, reading it from the provider at
   * injection time.
   */
  private ResetPswFragment injectResetPswFragmentInternal(ResetPswFragment instance) {
    com.jess.arms.base.d.a(instance, resetPswPresenterProvider.b());
    return instance;
  }

  @Override
  public void inject(ResetPswFragment resetPswFragment) {
    injectResetPswFragmentInternal(resetPswFragment);
  }

  public static final class Builder {
    private ResetPswModule module;

    private a_2 appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when either the module or the app component was never
     * supplied.
     */
    public ResetPswComponent build() {
      if (module == null) {
        throw new IllegalStateException(ResetPswModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new ResetPswFragmentComponent(this);
    }

    /**
     * A null module is rejected at this call, before build is reached.
     */
    public Builder module(ResetPswModule module) {
      this.module = a.a.c.a(module);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = a.a.c.a(appComponent);
      return this;
    }
  }

  /**
   * Each provider below queries the app component on every request. A null result throws with the
   * given message rather than being injected.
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
