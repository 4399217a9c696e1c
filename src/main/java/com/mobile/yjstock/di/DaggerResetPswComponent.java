/*
 * Builds the object graph behind a ResetPswFragment. Builder takes a ResetPswModule and an
 * AppComponent, and build() throws unless both are set. initialize() links providers from
 * AppComponent lookups through ResetPswModel, the contract model and the view to
 * ResetPswPresenter. Model, contract model, view and presenter are wrapped in DoubleCheck, so each
 * is made once per component instance. inject() then assigns that presenter to the fragment, so
 * repeated injections share one presenter.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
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
 * Memoized objects belong to this instance only; building a second component creates a fresh model
 * and presenter.
 */
public final class DaggerResetPswComponent implements ResetPswComponent {
  /**
   * Created from the repository manager, Gson and Application providers, and then handed to the
   * module's model factory.
   */
  private javax.inject.Provider<ResetPswModel> resetPswModelProvider;

  /**
   * Produced by the module from the memoized ResetPswModel provider.
   */
  private javax.inject.Provider<ResetPswContract.ResetPswModel> resetPswContractModelProvider;

  /**
   * Produced by the module with no further inputs.
   */
  private javax.inject.Provider<ResetPswContract.ResetPswView> resetPswViewProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Read by the inject helper; its one presenter is shared by every fragment this instance
   * injects.
   */
  private javax.inject.Provider<ResetPswPresenter> resetPswPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Only Builder.build() calls this, after both inputs have been checked.
   */
  private DaggerResetPswComponent(Builder builder) {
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
    // The model is not built here; DoubleCheck builds it on the first get() and reuses it after
    // that.
    this.resetPswModelProvider =
        dagger.internal.DoubleCheck.provider(
            ResetPswModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.resetPswContractModelProvider =
        dagger.internal.DoubleCheck.provider(
                ResetPswModuleProvideModelFactory.create(builder.module, resetPswModelProvider));
    this.resetPswViewProvider =
            dagger.internal.DoubleCheck.provider(
                    ResetPswModuleProvideViewFactory.create(builder.module));
    // Needed only by the presenter factory, so these three just have to precede it.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Argument order matches the factory's parameters: contract model, view, error handler,
    // application, image loader, app manager.
    this.resetPswPresenterProvider =
        dagger.internal.DoubleCheck.provider(
                ResetPswPresenterFactory.create(
                    resetPswContractModelProvider,
                        resetPswViewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                    imageLoaderProvider,
                        appManagerProvider));
  }

  /**
   * The first get() builds the model, contract model, view and presenter. Later calls return the
   * stored presenter, which is set as mPresenter.
   */
  private ResetPswFragment injectResetPswFragmentInternal(ResetPswFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, resetPswPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ResetPswFragment resetPswFragment) {
    injectResetPswFragmentInternal(resetPswFragment);
  }

  /**
   * Keeps the two required inputs until build(); setters return this builder so calls can be
   * chained.
   */
  public static final class Builder {
    private ResetPswModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both inputs missing the message names ResetPswModule.
     */
    public ResetPswComponent build() {
      if (module == null) {
        throw new IllegalStateException(ResetPswModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPswComponent(this);
    }

    public Builder resetPswModule(ResetPswModule module) {
      // Rejects null immediately with NullPointerException instead of deferring to build().
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent for the AppManager on each get(); nothing is cached at this level.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the given message.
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
   * RxErrorHandler source, used only by the presenter factory.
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
   * Application source, shared by the model and presenter factories.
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
   * Gson source, used only by the model factory.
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
   * Repository manager source, the first argument to the model factory.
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
