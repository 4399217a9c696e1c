/*
 * Wires the detail list screen. The builder collects a module and an AppComponent, and initialize
 * links lazy providers that build nothing until inject runs. Nested providers read shared services
 * from the AppComponent on every get. The model, contract model, view, adapter, layout manager and
 * presenter are cached by DoubleCheck, once per component. inject first sets the presenter, then
 * the layout manager, then the adapter, so the fragment and presenter end up holding the same
 * cached adapter. The presenter factory takes seven providers, one more than the non-list screens,
 * because it also receives the adapter.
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
import com.mobile.yjstock.di.module.InformationDetailModule;
import com.mobile.yjstock.di.module.ProvideInfoDetailAdapterFactory;
import com.mobile.yjstock.di.module.ProvideInfoDetailLayoutManagerFactory;
import com.mobile.yjstock.di.module.ProvideInfoDetailModelFactory;
import com.mobile.yjstock.di.module.ProvideInfoDetailViewFactory;
import com.mobile.yjstock.mvp.contract.ArticleListContract;
import com.mobile.yjstock.mvp.model.InformationDetailModel;
import com.mobile.yjstock.mvp.model.InformationDetailModelFactory;
import com.mobile.yjstock.mvp.presenter.InformationDetailPresenter;
import com.mobile.yjstock.mvp.presenter.InformationDetailPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.InformationDetailFragment;
import com.mobile.yjstock.mvp.ui.fragment.InformationDetailFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Builds the presenter for InformationDetailFragment from one InformationDetailModule and one
 * AppComponent, plus the list's layout manager and adapter; the model and view types come from
 * ArticleListContract.
 */
public final class DaggerInformationDetailComponent implements InformationDetailComponent {
  /**
   * Holds only the AppComponent reference; each get reads the repository manager again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The concrete model type differs from the contract's model type; the module bridges the two
   * below.
   */
  private Provider<InformationDetailModel> modelProvider;

  /**
   * Cached object the presenter sees under ArticleListContract, produced by the module from the
   * concrete model.
   */
  private Provider<ArticleListContract.ArticleListModel> contractModelProvider;

  /**
   * Cached view from the module. Repeated gets on one component return the same object.
   */
  private Provider<ArticleListContract.ArticleListView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One adapter per component: the presenter fills the same instance the fragment shows.
   */
  private Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * Cached per component and used only by the fragment; the presenter factory never receives it.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Cached presenter, shared by every fragment injected through this component.
   */
  private Provider<InformationDetailPresenter> presenterProvider;

  /**
   * Reached only from Builder.build, after both inputs have been checked as non-null.
   */
  private DaggerInformationDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives a provider field's current value. A provider therefore has to be
   * assigned before any factory that takes it, or that factory holds null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Lazy: the model is constructed only on the first get, which happens while the presenter is
    // being built during inject.
    this.modelProvider = DoubleCheck.provider(InformationDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(ProvideInfoDetailModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(ProvideInfoDetailViewFactory.create(builder.module));
    // Not cached by this component, so each request goes back to the AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Must be assigned before the presenter's factory, because that factory captures this field.
    // Assigned after, it would capture null and the presenter would get no adapter.
    this.adapterProvider = DoubleCheck.provider(ProvideInfoDetailAdapterFactory.create(builder.module));
    // The seventh argument is the shared adapter provider. The presenter, and everything it needs,
    // is constructed on the first get.
    this.presenterProvider = DoubleCheck.provider(InformationDetailPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider));
    // Can come after the presenter, since only injectFragment reads it.
    this.layoutManagerProvider = DoubleCheck.provider(ProvideInfoDetailLayoutManagerFactory.create(builder.module));
  }

  /**
   * Whichever get reaches the adapter first creates it, and later gets return that same cached
   * object. So the order of these three calls does not change which adapter the fragment receives.
   */
  private InformationDetailFragment injectFragment(InformationDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    InformationDetailFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    // Returns the cached adapter, so this is the same instance the presenter received.
    InformationDetailFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(InformationDetailFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Both setters are required before build; a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private InformationDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing inputs are caught here. With only the AppComponent set, this throws
     * IllegalStateException naming the detail module's class.
     */
    public InformationDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(InformationDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationDetailComponent(this);
    }

    /**
     * A null module fails right here with NullPointerException, not later in build.
     */
    public Builder informationDetailModule(InformationDetailModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    /**
     * A null AppComponent fails here in the same way.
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
   * Gson is read from the AppComponent on each get and passed to the model factory.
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
   * One instance serves both the model factory and the presenter factory.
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
   * Used only by the presenter factory; read per get.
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
   * Used only by the presenter factory; null is rejected.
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
   * Used only by the presenter factory; null from the AppComponent throws NullPointerException.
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
