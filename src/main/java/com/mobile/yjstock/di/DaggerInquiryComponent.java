/*
 * Supplies an InquiryFragment with its presenter, built from an InquiryModule and an AppComponent
 * that are handed to the nested Builder. Although the component and fragment are named Inquiry,
 * the model and view it wires are typed by ReferPriceContract. Six adapters pass objects from the
 * AppComponent into a chain that runs from the concrete InquiryModel to the contract model, the
 * view and the InquiryPresenter. Those four links are DoubleCheck-wrapped, so one component builds
 * each of them at most once. inject then stores the presenter in the fragment.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.yjstock.di.module.InquiryModule;
import com.mobile.yjstock.di.module.ProvideInquiryModelFactory;
import com.mobile.yjstock.di.module.ProvideInquiryViewFactory;
import com.mobile.yjstock.mvp.contract.ReferPriceContract;
import com.mobile.yjstock.mvp.model.InquiryModel;
import com.mobile.yjstock.mvp.model.InquiryModelFactory;
import com.mobile.yjstock.mvp.presenter.InquiryPresenter;
import com.mobile.yjstock.mvp.presenter.InquiryPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.InquiryFragment;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerInquiryComponent implements InquiryComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<InquiryModel> modelProvider;

  /**
   * Typed by ReferPriceContract, not an Inquiry contract; the module's factory fills it from the
   * cached InquiryModel.
   */
  private Provider<ReferPriceContract.ReferPriceModel> contractModelProvider;

  private Provider<ReferPriceContract.ReferPriceView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Feeds injectFragment and depends, directly or through the model, on every other provider
   * field.
   */
  private Provider<InquiryPresenter> presenterProvider;

  /**
   * Reachable only through build(), after both null checks have passed.
   */
  private DaggerInquiryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before use: presenterProvider, on the last line, needs the contract
   * model, view and four AppComponent adapters created above it. A field used before its
   * assignment would still be null when the factory received it. Nothing here calls get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // applicationProvider goes both into this model and into the presenter below, so both draw
    // Application through the same adapter.
    this.modelProvider = DoubleCheck.provider(InquiryModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(ProvideInquiryModelFactory.create(builder.module, modelProvider));
    // The view provider needs only the module; no AppComponent value is involved.
    this.viewProvider = DoubleCheck.provider(ProvideInquiryViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Once the DoubleCheck wrapper has built the presenter, it returns the same instance on each
    // later get() for this component.
    this.presenterProvider = DoubleCheck.provider(InquiryPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private InquiryFragment injectFragment(InquiryFragment instance) {
    // Repeated inject calls on one component therefore give every InquiryFragment the same
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(InquiryFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private InquiryModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * When both inputs are missing, the module check runs first and its message is the one thrown.
     * Each successful call returns a new component with empty caches.
     */
    public InquiryComponent build() {
      if (module == null) {
        throw new IllegalStateException(InquiryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInquiryComponent(this);
    }

    /**
     * A null module fails at once with NullPointerException; a second call replaces the first.
     */
    public Builder inquiryModule(InquiryModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here, so a null AppComponent reaching build() means appComponent was
      // never called.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching here: each get() goes back to appComponent.repositoryManager().
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message before it can be passed to the
      // model.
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
   * Read only by the presenter factory, together with the error handler and image loader adapters.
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
