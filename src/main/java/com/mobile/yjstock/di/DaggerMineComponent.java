/*
 * Creates MineFragment's presenter on demand from a MineModule and an AppComponent, with model and
 * view typed by LiveInfoContract. The Builder refuses to build unless both inputs were set.
 * initialize then links providers so that AppComponent getters feed MineModel, the module adapts
 * it into the contract model and supplies the view, and everything reaches MinePresenter. Only
 * inject calls get, so the first injection does all creation, and DoubleCheck-wrapped providers
 * return the same objects to later injections.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.yjstock.di.module.MineModule;
import com.mobile.yjstock.di.module.MineModuleProvideModelFactory;
import com.mobile.yjstock.di.module.MineViewFactory;
import com.mobile.yjstock.mvp.contract.LiveInfoContract;
import com.mobile.yjstock.mvp.model.MineModel;
import com.mobile.yjstock.mvp.model.MineModelFactory;
import com.mobile.yjstock.mvp.presenter.MinePresenter;
import com.mobile.yjstock.mvp.presenter.MinePresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Builds the presenter for MineFragment from one MineModule and one AppComponent; the model and
 * view types come from LiveInfoContract.
 */
public final class DaggerMineComponent implements MineComponent {
  /**
   * Not cached: every get forwards to AppComponent.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached; its three AppComponent providers are consulted only on the first get.
   */
  private Provider<MineModel> modelProvider;

  /**
   * The LiveInfoContract-typed model, built from the module and the cached MineModel.
   */
  private Provider<LiveInfoContract.LiveInfoModel> contractModelProvider;

  private Provider<LiveInfoContract.LiveInfoView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so re-injecting the same fragment or another one yields the same presenter.
   */
  private Provider<MinePresenter> presenterProvider;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields depend on earlier ones: for instance, contractModelProvider captures modelProvider, so
   * modelProvider must be set first or the factory would keep a null reference and fail at get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(MineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(MineModuleProvideModelFactory.create(builder.module, modelProvider));
    // The view comes from the module alone, independent of the model chain.
    this.viewProvider = DoubleCheck.provider(MineViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Takes six providers. The error handler, image loader and app manager come straight from
    // AppComponent without caching.
    this.presenterProvider = DoubleCheck.provider(MinePresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The presenter is the only member set; its get drives creation of the model and view.
   */
  private MineFragment injectFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MineFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private MineModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, if only mineModule(...) was called, this throws IllegalStateException naming
     * AppComponent, and no component is created.
     */
    public MineComponent build() {
      if (module == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException; a later call overwrites the module.
     */
    public Builder mineModule(MineModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager as a Provider and converts a null result into
   * NullPointerException with the fixed message. The five sibling classes below do the same for
   * their own getters.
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
