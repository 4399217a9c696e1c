/*
 * Gives MasterDetailTabFragment a presenter, a RecyclerView layout manager and an adapter, all
 * built lazily from a MasterDetailTabModule and an AppComponent. The Builder checks that both were
 * supplied, then initialize chains the providers: AppComponent getters feed the model, the module
 * supplies the DealContract model wrapper, the view and the adapter, and all of these feed the
 * presenter. Unlike the list, which the module creates on its own, the adapter is a shared object:
 * the presenter and the fragment hold the same instance because its provider caches. inject
 * triggers every creation, and later injections reuse the cached results.
 */
package com.mobile.yjstock.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.yjstock.di.module.MasterDetailTabAdapterFactory;
import com.mobile.yjstock.di.module.MasterDetailTabLayoutManagerFactory;
import com.mobile.yjstock.di.module.MasterDetailTabModule;
import com.mobile.yjstock.di.module.MasterDetailTabModuleProvideModelFactory;
import com.mobile.yjstock.di.module.MasterDetailTabViewFactory;
import com.mobile.yjstock.mvp.contract.DealContract;
import com.mobile.yjstock.mvp.model.MasterDetailTabModel;
import com.mobile.yjstock.mvp.model.MasterDetailTabModelFactory;
import com.mobile.yjstock.mvp.presenter.MasterDetailTabPresenter;
import com.mobile.yjstock.mvp.presenter.MasterDetailTabPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.MasterDetailTabFragment;
import com.mobile.yjstock.mvp.ui.fragment.MasterDetailTabFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Builds the presenter for MasterDetailTabFragment from one MasterDetailTabModule and one
 * AppComponent, plus the list's layout manager and adapter; the model and view types come from
 * DealContract.
 */
public final class DaggerMasterDetailTabComponent implements MasterDetailTabComponent {
  /**
   * Uncached bridge to AppComponent; every get calls the component's getter afresh.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached concrete model, read only by the module factory that yields the DealContract model.
   */
  private Provider<MasterDetailTabModel> modelProvider;

  private Provider<DealContract.DealModel> contractModelProvider;

  private Provider<DealContract.DealView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One adapter per component: the presenter fills the same instance the fragment shows.
   */
  private Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * Cached and built from the module alone; no other provider here depends on it.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Its first get builds the model, view and adapter it needs, in that dependency order.
   */
  private Provider<MasterDetailTabPresenter> presenterProvider;

  private DaggerMasterDetailTabComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line may read only fields assigned above it, because factories keep the provider
   * references they are given. Reordering could leave a factory holding null, which surfaces as
   * NullPointerException at the first get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(MasterDetailTabModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(MasterDetailTabModuleProvideModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(MasterDetailTabViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The adapter factory takes only the module, with no list provider. It must be assigned before
    // the presenter line that captures it.
    this.adapterProvider = DoubleCheck.provider(MasterDetailTabAdapterFactory.create(builder.module));
    // Receives seven providers: the six shared ones plus adapterProvider, which is the link that
    // lets the presenter fill the adapter the fragment shows.
    this.presenterProvider = DoubleCheck.provider(MasterDetailTabPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider));
    // Assigned after the presenter only because it is independent; moving it earlier changes
    // nothing.
    this.layoutManagerProvider = DoubleCheck.provider(MasterDetailTabLayoutManagerFactory.create(builder.module));
  }

  /**
   * Fetching the presenter first creates the cached adapter, so the adapter injected two lines
   * later is the presenter's own instance.
   */
  private MasterDetailTabFragment injectFragment(MasterDetailTabFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    MasterDetailTabFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    MasterDetailTabFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(MasterDetailTabFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private MasterDetailTabModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module first;
     * on success the constructor links providers but creates nothing yet.
     */
    public MasterDetailTabComponent build() {
      if (module == null) {
        throw new IllegalStateException(MasterDetailTabModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMasterDetailTabComponent(this);
    }

    /**
     * NullPointerException is thrown here for a null module; repeated calls keep only the last
     * module.
     */
    public Builder masterDetailTabModule(MasterDetailTabModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager into a Provider and throws NullPointerException with the
   * fixed message if it returns null. The remaining nested classes follow the same shape for Gson,
   * Application, RxErrorHandler, ImageLoader and AppManager.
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
