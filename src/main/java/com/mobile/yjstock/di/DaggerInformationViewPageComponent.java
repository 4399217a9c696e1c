/*
 * Injects a presenter into an InformationViewPageFragment, using two inputs that the nested
 * Builder collects: an InformationViewPageModule and an AppComponent. The constructor wires a
 * chain of providers. Small adapters read the repository manager, Gson, Application, error
 * handler, image loader and app manager from the AppComponent. These feed the concrete model, then
 * the contract-typed model, the view and finally the presenter. The model, contract model, view
 * and presenter providers are wrapped in DoubleCheck, so each object is made once per component
 * and reused. inject gives the fragment's mPresenter field that one cached presenter.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.yjstock.di.module.InformationViewPageModule;
import com.mobile.yjstock.di.module.ProvideInformationViewPageModelFactory;
import com.mobile.yjstock.di.module.ProvideInformationViewPageViewFactory;
import com.mobile.yjstock.mvp.contract.InformationViewPageContract;
import com.mobile.yjstock.mvp.model.InformationViewPageModel;
import com.mobile.yjstock.mvp.model.InformationViewPageModelFactory;
import com.mobile.yjstock.mvp.presenter.InformationViewPagePresenter;
import com.mobile.yjstock.mvp.presenter.InformationViewPagePresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.InformationViewPageFragment;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerInformationViewPageComponent implements InformationViewPageComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Caches the concrete model after its first creation; contractModelProvider draws from this
   * cache, so the contract-typed model is obtained from that single instance.
   */
  private Provider<InformationViewPageModel> modelProvider;

  private Provider<InformationViewPageContract.InformationViewPageModel> contractModelProvider;

  private Provider<InformationViewPageContract.InformationViewPageView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * End of the chain and the only provider read outside initialize, by injectFragment.
   */
  private Provider<InformationViewPagePresenter> presenterProvider;

  /**
   * Private, so a component comes only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerInformationViewPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is assigned before a later line passes it on, for example
   * modelProvider before contractModelProvider and all six inputs before presenterProvider.
   * Reordering would hand a factory a still-null field. No get() is called here, and the builder's
   * fields are read only during this call and are not kept.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The one applicationProvider adapter is shared: it feeds this model and, further down, the
    // presenter.
    this.modelProvider = DoubleCheck.provider(InformationViewPageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(ProvideInformationViewPageModelFactory.create(builder.module, modelProvider));
    // The view comes from the module alone and takes no AppComponent input.
    this.viewProvider = DoubleCheck.provider(ProvideInformationViewPageViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Through DoubleCheck, the first get() builds the presenter and every later get() on this
    // component returns the same object.
    this.presenterProvider = DoubleCheck.provider(InformationViewPagePresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private InformationViewPageFragment injectFragment(InformationViewPageFragment instance) {
    // Example: calling inject on two fragments with one component gives both the same presenter. A
    // second component from a new build() has its own cache and so its own presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(InformationViewPageFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private InformationViewPageModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before appComponent, so if neither was set the exception names
     * InformationViewPageModule. Each call constructs a new component with fresh caches.
     */
    public InformationViewPageComponent build() {
      if (module == null) {
        throw new IllegalStateException(InformationViewPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationViewPageComponent(this);
    }

    public Builder informationViewPageModule(InformationViewPageModule module) {
      // A null module is rejected at once by checkNotNull, so build() only ever sees a null module
      // when informationViewPageModule was never called.
      this.module = checkNotNull(module);
      return this;
    }

    /**
     * Calling this again replaces the earlier value. A null argument fails here with
     * NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters like this one keep the AppComponent and call it on every get() without caching.
   * Whether repeated calls return one object is left to the AppComponent.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, the call fails right here with a NullPointerException
      // carrying this message, so null never reaches the model factory.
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

  /**
   * Like the error handler and image loader adapters, this one feeds only the presenter factory.
   * The model takes just the repository manager, Gson and Application.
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
