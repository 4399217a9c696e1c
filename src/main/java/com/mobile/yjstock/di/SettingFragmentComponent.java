package com.mobile.yjstock.di;

import android.app.Application;

import com.jess.arms.a.a.a_2;
import com.mobile.yjstock.di.module.SettingModule;
import com.mobile.yjstock.di.module.SettingModuleProvideModelFactory;
import com.mobile.yjstock.di.module.SettingModuleProvideViewFactory;
import com.mobile.yjstock.mvp.contract.SettingContract;
import com.mobile.yjstock.mvp.model.SettingModel;
import com.mobile.yjstock.mvp.model.SettingModelFactory;
import com.mobile.yjstock.mvp.presenter.SettingPresenter;
import com.mobile.yjstock.mvp.presenter.SettingPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.SettingFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for SettingFragment. Model and presenter come from the settings module;
 * the shared services come from the app component.
 */
public final class SettingFragmentComponent implements SettingComponent {
  private javax.a.a_2<SettingModel> settingModelProvider;

  private javax.a.a_2<SettingContract.Model> settingViewProvider;

  private javax.a.a_2<SettingContract.View> settingModelContractProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<SettingPresenter> settingPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private SettingFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before any factory that takes it as an argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model needs the repository manager, Gson and Application providers, so those three are
    // created first.
    this.settingModelProvider =
        a.a.a_2.a(
            SettingModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.settingViewProvider =
        a.a.a_2.a(
                SettingModuleProvideModelFactory.create(builder.module, settingModelProvider));
    this.settingModelContractProvider =
            a.a.a_2.a(
                    SettingModuleProvideViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter consumes the model, the view, the error handler, the application, the image
    // loader and the app manager.
    this.settingPresenterProvider =
        a.a.a_2.a(
                SettingPresenterFactory.create(
                    settingViewProvider,
                    settingModelContractProvider,
                        errorHandlerProvider,
                        applicationProvider,
                    imageLoaderProvider,
                        appManagerProvider));
  }

  /**
   * Sets the presenter on the fragment through the base class, obtained from its provider.
   */
  private SettingFragment injectSettingFragmentInternal(SettingFragment instance) {
    com.jess.arms.base.d.a(instance, settingPresenterProvider.b());
    return instance;
  }

  @Override
  public void inject(SettingFragment settingFragment) {
    injectSettingFragmentInternal(settingFragment);
  }

  public static final class Builder {
    private SettingModule module;

    private a_2 appComponent;

    private Builder() {}

    /**
     * build requires both the module and the app component, otherwise it throws
     * IllegalStateException.
     */
    public SettingComponent build() {
      if (module == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new SettingFragmentComponent(this);
    }

    /**
     * A null argument is rejected immediately, not deferred to build.
     */
    public Builder module(SettingModule module) {
      this.module = a.a.c.a(module);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = a.a.c.a(appComponent);
      return this;
    }
  }

  /**
   * The providers below read from the app component on each call. A null value fails with the
   * given message instead of being injected.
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
