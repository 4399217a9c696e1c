/*
 * Wires the main screen's presenter. A builder takes a module and an AppComponent, then initialize
 * chains providers lazily. Nested providers delegate to the AppComponent for shared services on
 * each call. The model, contract model, view and presenter are cached once per component by
 * DoubleCheck. Construction happens only when inject asks for the presenter, which is then set on
 * the fragment.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.yjstock.di.module.MainModule;
import com.mobile.yjstock.di.module.MainModuleProvideModelFactory;
import com.mobile.yjstock.di.module.MainViewFactory;
import com.mobile.yjstock.mvp.contract.MainContract;
import com.mobile.yjstock.mvp.model.MainModel;
import com.mobile.yjstock.mvp.model.MainModelFactory;
import com.mobile.yjstock.mvp.presenter.MainPresenter;
import com.mobile.yjstock.mvp.presenter.MainPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.MainFragment;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Builds the presenter for MainFragment from one MainModule and one AppComponent.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Holds the AppComponent only; the repository manager is fetched again on each get.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached concrete model; its factory keeps providers rather than values.
   */
  private Provider<MainModel> modelProvider;

  /**
   * Produced by the module from the cached model, under the contract's interface.
   */
  private Provider<MainContract.MainModel> contractModelProvider;

  /**
   * Module-supplied view, built once per component.
   */
  private Provider<MainContract.MainView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Shared presenter: every fragment injected through this component receives this same instance.
   */
  private Provider<MainPresenter> presenterProvider;

  /**
   * Private, so an instance comes only from build, after its null checks.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Hands out a new builder with neither input set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider fields as they are at that
   * moment. A factory created before its dependency's field is set would hold null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Nothing is constructed by wrapping; the model appears during the first inject.
    this.modelProvider = DoubleCheck.provider(MainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(MainModuleProvideModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(MainViewFactory.create(builder.module));
    // Asked of the AppComponent on each request, with no caching here.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Receives six providers; the presenter is built on its first get.
    this.presenterProvider = DoubleCheck.provider(MainPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call on a component builds the presenter; later calls pass along the cached one.
   */
  private MainFragment injectFragment(MainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Call both setters before build; the last value set for each wins.
   */
  public static final class Builder {
    private MainModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, builder().build() with nothing set throws IllegalStateException naming the
     * module class first, because the module is checked before the AppComponent.
     */
    public MainComponent build() {
      if (module == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * A null module throws NullPointerException at once.
     */
    public Builder mainModule(MainModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    /**
     * A null AppComponent is likewise rejected immediately.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Null from the AppComponent throws NullPointerException with the message below.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is fetched per get and handed to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only input, read from the AppComponent on each get.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only input; a null image loader is rejected.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only input; null from the AppComponent throws NullPointerException.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
