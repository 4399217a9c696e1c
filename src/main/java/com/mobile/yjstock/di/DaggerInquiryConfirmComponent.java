/*
 * Assembles the presenter for an InquiryConfirmFragment, using an InquiryConfirmModule and an
 * AppComponent that must both be given to the Builder before build(). The model and view types
 * come from TradeFeeContract. The AppComponent adapters supply the repository manager, Gson and
 * Application to the InquiryConfirmModel, then the module converts that model and provides the
 * view. The presenter receives those together with the error handler, Application, image loader
 * and app manager. DoubleCheck caching means one component holds a single model, contract model,
 * view and presenter.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.yjstock.di.module.InquiryConfirmModule;
import com.mobile.yjstock.di.module.ProvideInquiryConfirmModelFactory;
import com.mobile.yjstock.di.module.ProvideInquiryConfirmViewFactory;
import com.mobile.yjstock.mvp.contract.TradeFeeContract;
import com.mobile.yjstock.mvp.model.InquiryConfirmModel;
import com.mobile.yjstock.mvp.model.InquiryConfirmModelFactory;
import com.mobile.yjstock.mvp.presenter.InquiryConfirmPresenter;
import com.mobile.yjstock.mvp.presenter.InquiryConfirmPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.InquiryConfirmFragment;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerInquiryConfirmComponent implements InquiryConfirmComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<InquiryConfirmModel> modelProvider;

  /**
   * TradeFeeContract types are used here; the module's factory derives this model from the cached
   * InquiryConfirmModel.
   */
  private Provider<TradeFeeContract.TradeFeeModel> contractModelProvider;

  private Provider<TradeFeeContract.TradeFeeView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Only injectFragment reads this provider, so the presenter graph is resolved when a fragment is
   * injected, not when the component is built.
   */
  private Provider<InquiryConfirmPresenter> presenterProvider;

  /**
   * Only build() reaches this constructor, once module and appComponent are known to be non-null.
   */
  private DaggerInquiryConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line relies on fields assigned above it. The model needs three adapters, the contract
   * model needs the model, and the presenter needs the results of six earlier lines. Moving a line
   * above its inputs would pass null into a factory. The builder is only read here.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // applicationProvider is shared between this model and the presenter on the last line.
    this.modelProvider = DoubleCheck.provider(InquiryConfirmModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(ProvideInquiryConfirmModelFactory.create(builder.module, modelProvider));
    // The view depends solely on the module.
    this.viewProvider = DoubleCheck.provider(ProvideInquiryConfirmViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so every later get() on this component returns the presenter made by
    // the first one.
    this.presenterProvider = DoubleCheck.provider(InquiryConfirmPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private InquiryConfirmFragment injectFragment(InquiryConfirmFragment instance) {
    // Example: injecting a second InquiryConfirmFragment with the same component reuses the first
    // presenter rather than making another.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(InquiryConfirmFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private InquiryConfirmModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so a builder with nothing set reports InquiryConfirmModule. A
     * new component, with its own cached objects, is returned on every call.
     */
    public InquiryConfirmComponent build() {
      if (module == null) {
        throw new IllegalStateException(InquiryConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInquiryConfirmComponent(this);
    }

    public Builder inquiryConfirmModule(InquiryConfirmModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    /**
     * Rejects null at once, and the last value set is the one build() uses.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent again instead of holding a result.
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
      // A null Gson from the AppComponent becomes a NullPointerException with this message.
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
   * Only the presenter factory uses this adapter; the model factory does not take it.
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
