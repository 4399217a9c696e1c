/*
 * Builds HomeFragment's presenter, and the views it shares with the fragment, from a HomeModule
 * and an AppComponent. The builder checks both inputs, initialize wires a chain of providers, and
 * inject hands the fragment its presenter, layout manager, adapter and banner. App-wide services
 * pass through uncached adapter classes. The model, view, list, adapter, banner, layout manager
 * and presenter are cached per component, so the fragment and the presenter hold the same adapter
 * and banner objects. All of them are built lazily, on the first inject.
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
import com.mobile.yjstock.data.entity.Home;
import com.mobile.yjstock.di.module.HomeModule;
import com.mobile.yjstock.di.module.ProvideBannerFactory;
import com.mobile.yjstock.di.module.ProvideHomeAdapterFactory;
import com.mobile.yjstock.di.module.ProvideHomeLayoutManagerFactory;
import com.mobile.yjstock.di.module.ProvideHomeListFactory;
import com.mobile.yjstock.di.module.ProvideHomeModelFactory;
import com.mobile.yjstock.di.module.ProvideHomeViewFactory;
import com.mobile.yjstock.mvp.contract.HomeImgContract;
import com.mobile.yjstock.mvp.model.HomeModel;
import com.mobile.yjstock.mvp.model.HomeModelFactory;
import com.mobile.yjstock.mvp.presenter.HomePresenter;
import com.mobile.yjstock.mvp.presenter.HomePresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.HomeFragment;
import com.mobile.yjstock.mvp.ui.fragment.HomeFragment_MembersInjector;
import com.youth.banner.Banner;

import java.util.List;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Builds the presenter for HomeFragment from one HomeModule and one AppComponent, plus the grid's
 * layout manager and adapter and the banner header; the model and view types come from
 * HomeImgContract.
 */
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Asks the AppComponent on every get(); only the component reference is kept.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<HomeModel> modelProvider;

  /**
   * The module turns the concrete HomeModel into the contract's model interface that the presenter
   * uses.
   */
  private Provider<HomeImgContract.HomeImgModel> contractModelProvider;

  private Provider<HomeImgContract.HomeImgView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One list per component: the adapter shows the same list the presenter fills.
   */
  private Provider<List<Home>> homeListProvider;

  /**
   * Cached, so the instance the presenter receives and the one injected into the fragment are the
   * same object.
   */
  private Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * One banner per component: the presenter fills the banner the fragment adds as a header.
   */
  private Provider<Banner> bannerProvider;

  /**
   * Only the fragment receives this; the presenter takes no layout manager.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<HomePresenter> presenterProvider;

  /**
   * Private: components come only from Builder.build, after its checks.
   */
  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory takes the provider fields assigned before it, so these lines follow dependency
   * order: the list comes before the adapter, and the list, adapter and banner come before the
   * presenter. Reordering would pass a null provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first instance get() returns, under a lock, making each wrapped object
    // a single instance for this component.
    this.modelProvider = DoubleCheck.provider(HomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(ProvideHomeModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(ProvideHomeViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.homeListProvider = DoubleCheck.provider(ProvideHomeListFactory.create(builder.module));
    this.adapterProvider = DoubleCheck.provider(ProvideHomeAdapterFactory.create(builder.module, homeListProvider));
    this.bannerProvider = DoubleCheck.provider(ProvideBannerFactory.create(builder.module));
    // Takes nine inputs: the contract model and view, four app-wide objects, then the list,
    // adapter and banner shared with the fragment.
    this.presenterProvider = DoubleCheck.provider(HomePresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, homeListProvider, adapterProvider, bannerProvider));
    // Depends only on the module, so placing it after the presenter imposes no ordering need.
    this.layoutManagerProvider = DoubleCheck.provider(ProvideHomeLayoutManagerFactory.create(builder.module));
  }

  /**
   * Whichever get() runs first creates the list, adapter or banner; the get() calls below return
   * those cached objects, so the fragment and the presenter share them.
   */
  private HomeFragment injectFragment(HomeFragment instance) {
    // The presenter goes in through BaseFragment's injector; the three lines below fill
    // HomeFragment's own injected fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    HomeFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    HomeFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    HomeFragment_MembersInjector.injectBanner(instance, bannerProvider.get());
    return instance;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Collects the module and the AppComponent; its private constructor leaves builder() as the only
   * way to get one.
   */
  public static final class Builder {
    private HomeModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type when homeModule or appComponent was not
     * called before build.
     */
    public HomeComponent build() {
      if (module == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Null fails immediately with NullPointerException; a repeated call overwrites the module, and
     * the order of the two setter calls does not matter.
     */
    public Builder homeModule(HomeModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the message rather
      // than passing null on to a factory.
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
