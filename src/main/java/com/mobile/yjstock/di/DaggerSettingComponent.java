/*
 * Assembles the graph that fills a SettingFragment. Builder requires a SettingModule and an
 * AppComponent; build() throws IllegalStateException for whichever is missing. initialize()
 * connects AppComponent-backed providers to SettingModel, the contract model, the view and finally
 * SettingPresenter. Each of those four is wrapped in DoubleCheck, so it is created once per
 * component instance. inject() places that single presenter into every fragment passed to this
 * instance.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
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
 * Scoping is per instance: a new DaggerSettingComponent yields a new model and presenter.
 */
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Fed by the repository manager, Gson and Application providers; it is the module's input for
   * the contract model.
   */
  private javax.inject.Provider<SettingModel> settingModelProvider;

  /**
   * Made by the module from the memoized SettingModel provider.
   */
  private javax.inject.Provider<SettingContract.SettingModel> settingContractModelProvider;

  /**
   * Made by the module without other inputs.
   */
  private javax.inject.Provider<SettingContract.SettingView> settingViewProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * End of the chain, used by the inject helper; one presenter per component instance.
   */
  private javax.inject.Provider<SettingPresenter> settingPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Only Builder.build() calls this, once both inputs are known to be non-null.
   */
  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck postpones building the model until the first get() and then returns the same
    // object.
    this.settingModelProvider =
        dagger.internal.DoubleCheck.provider(
            SettingModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.settingContractModelProvider =
        dagger.internal.DoubleCheck.provider(
                SettingModuleProvideModelFactory.create(builder.module, settingModelProvider));
    this.settingViewProvider =
            dagger.internal.DoubleCheck.provider(
                    SettingModuleProvideViewFactory.create(builder.module));
    // Only the presenter needs these three, so they must simply be assigned before it.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Passed in the factory's parameter order: contract model, view, error handler, application,
    // image loader, app manager.
    this.settingPresenterProvider =
        dagger.internal.DoubleCheck.provider(
                SettingPresenterFactory.create(
                    settingContractModelProvider,
                    settingViewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                    imageLoaderProvider,
                        appManagerProvider));
  }

  /**
   * The first get() resolves the whole chain. The resulting presenter is stored in the fragment's
   * mPresenter by the BaseFragment members injector.
   */
  private SettingFragment injectSettingFragmentInternal(SettingFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SettingFragment settingFragment) {
    injectSettingFragmentInternal(settingFragment);
  }

  /**
   * Holds the required module and AppComponent until build(); setters return this builder for
   * chaining.
   */
  public static final class Builder {
    private SettingModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so with nothing set the message names SettingModule.
     */
    public SettingComponent build() {
      if (module == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule module) {
      // Null is refused here with NullPointerException, not later in build().
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to appComponent.appManager() each time get() is called and keeps no copy.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null result from the AppComponent turns into a NullPointerException carrying this
      // message.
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
   * Provides the RxErrorHandler; only the presenter factory receives it.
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
   * Provides the Application to both the model and presenter factories.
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
   * Provides Gson to the model factory.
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
   * Provides the repository manager, the model factory's first argument.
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
