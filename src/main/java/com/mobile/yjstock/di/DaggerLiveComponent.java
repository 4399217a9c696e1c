/*
 * Wires the live list screen. A builder takes a module and an AppComponent, and initialize chains
 * lazy providers that construct nothing until inject runs. Shared services are pulled from the
 * AppComponent on each get through small nested providers. The model, contract model, view,
 * adapter, layout manager and presenter are each cached once per component by DoubleCheck. inject
 * sets the presenter, then the layout manager, then the adapter, and the adapter the fragment gets
 * is the same cached object the presenter factory was given.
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
import com.mobile.yjstock.di.module.LiveAdapterFactory;
import com.mobile.yjstock.di.module.LiveLayoutManagerFactory;
import com.mobile.yjstock.di.module.LiveModule;
import com.mobile.yjstock.di.module.LiveModuleProvideModelFactory;
import com.mobile.yjstock.di.module.LiveViewFactory;
import com.mobile.yjstock.mvp.contract.LiveContract;
import com.mobile.yjstock.mvp.model.LiveModel;
import com.mobile.yjstock.mvp.model.LiveModelFactory;
import com.mobile.yjstock.mvp.presenter.LivePresenter;
import com.mobile.yjstock.mvp.presenter.LivePresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.LiveFragment;
import com.mobile.yjstock.mvp.ui.fragment.LiveFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Builds the presenter for LiveFragment from one LiveModule and one AppComponent, plus the list's
 * layout manager and adapter.
 */
public final class DaggerLiveComponent implements LiveComponent {
  /**
   * Stores only the AppComponent; each get reads the repository manager anew.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Concrete model, cached; its factory gets providers for the repository manager, Gson and
   * application.
   */
  private Provider<LiveModel> modelProvider;

  /**
   * The module turns the cached concrete model into the contract-typed model the presenter uses.
   */
  private Provider<LiveContract.LiveModel> contractModelProvider;

  /**
   * The view comes from the module and is cached, so repeated gets return one object.
   */
  private Provider<LiveContract.LiveView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One adapter per component: the presenter fills the same instance the fragment shows.
   */
  private Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * Used only by the fragment; the presenter factory does not receive it.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * One presenter per component, handed to every fragment injected through it.
   */
  private Provider<LivePresenter> presenterProvider;

  /**
   * Private; build has already checked both inputs before reaching here.
   */
  private DaggerLiveComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Every call gives a new builder with neither input set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the field values at creation time, so each provider has to be assigned
   * before any factory that uses it. Reordering these lines could hand a factory null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapping is lazy; the model is constructed during the first inject, while the presenter is
    // being built.
    this.modelProvider = DoubleCheck.provider(LiveModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(LiveModuleProvideModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(LiveViewFactory.create(builder.module));
    // Not cached by this component, so repeated requests go back to the AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Placed before the presenter's factory, which captures this field; placed after it, the
    // presenter would receive a null provider.
    this.adapterProvider = DoubleCheck.provider(LiveAdapterFactory.create(builder.module));
    // The last argument is the adapter provider, making the presenter's adapter the cached one.
    this.presenterProvider = DoubleCheck.provider(LivePresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider));
    // Safe to assign last, since only the fragment injection reads it.
    this.layoutManagerProvider = DoubleCheck.provider(LiveLayoutManagerFactory.create(builder.module));
  }

  /**
   * However the gets below are ordered, the first one to reach the adapter creates it and the rest
   * get the cached one.
   */
  private LiveFragment injectFragment(LiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    LiveFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    // Returns the cached adapter, so the presenter and the fragment share it.
    LiveFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(LiveFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Set both inputs before build; calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private LiveModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, builder().liveModule(m).build() throws IllegalStateException naming the
     * AppComponent class, because the AppComponent was never set.
     */
    public LiveComponent build() {
      if (module == null) {
        throw new IllegalStateException(LiveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    public Builder liveModule(LiveModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    /**
     * A null AppComponent is rejected here, in the same way as a null module.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A null repository manager from the AppComponent throws NullPointerException with the message
   * below.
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
   * Gson is fetched on each get and fed to the model factory.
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
   * Shared by the model factory and the presenter factory.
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
   * Presenter-only input; read per get, null rejected.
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
   * Presenter-only input; a null image loader throws NullPointerException.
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
   * Presenter-only input; read from the AppComponent every time.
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
