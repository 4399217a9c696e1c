/*
 * Sets the mPresenter field of an InvitationFragment, creating the presenter from an
 * InvitationModule plus values taken from an AppComponent. initialize links providers from the
 * AppComponent adapters to the InvitationModel, to the InvitationContract model and view obtained
 * through the module, and then to the InvitationPresenter. Each of those four links is cached by
 * DoubleCheck for the life of the component. The only external entry point after construction is
 * inject, which is where the presenter is first requested.
 */
package com.mobile.yjstock.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.yjstock.di.module.InvitationModule;
import com.mobile.yjstock.di.module.InvitationModuleProvideModelFactory;
import com.mobile.yjstock.di.module.InvitationViewFactory;
import com.mobile.yjstock.mvp.contract.InvitationContract;
import com.mobile.yjstock.mvp.model.InvitationModel;
import com.mobile.yjstock.mvp.model.InvitationModelFactory;
import com.mobile.yjstock.mvp.presenter.InvitationPresenter;
import com.mobile.yjstock.mvp.presenter.InvitationPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.InvitationFragment;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Builds the presenter for InvitationFragment from one InvitationModule and one AppComponent, and
 * is exposed as an InvitationComponent.
 */
public final class DaggerInvitationComponent implements InvitationComponent {
  /**
   * Like the other AppComponent adapters, this field stays uncached and calls into the
   * AppComponent on every get().
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Holds the concrete InvitationModel once created; contractModelProvider below draws from it.
   */
  private Provider<InvitationModel> modelProvider;

  /**
   * The contract-typed model, obtained through the module's factory from the cached concrete
   * model.
   */
  private Provider<InvitationContract.InvitationModel> contractModelProvider;

  private Provider<InvitationContract.InvitationView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Depends on every other field, some directly and some through the model.
   */
  private Provider<InvitationPresenter> presenterProvider;

  /**
   * Can be reached only from Builder.build() after its two null checks.
   */
  private DaggerInvitationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: the adapters come first, then the model, the contract
   * model and view, and the presenter last. Each factory must receive providers that are already
   * set. No get() is called, and the builder is not stored after this call.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // applicationProvider is passed here and to the presenter below, so one adapter serves both.
    this.modelProvider = DoubleCheck.provider(InvitationModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(InvitationModuleProvideModelFactory.create(builder.module, modelProvider));
    // Takes the module only; the view needs nothing from the AppComponent.
    this.viewProvider = DoubleCheck.provider(InvitationViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck ensures the presenter is made at most once per component, on the first get().
    this.presenterProvider = DoubleCheck.provider(InvitationPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private InvitationFragment injectFragment(InvitationFragment instance) {
    // Two InvitationFragments injected by one component therefore share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(InvitationFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private InvitationModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Returns the InvitationComponent type; fails with IllegalStateException if the module or
     * AppComponent was not set.
     */
    public InvitationComponent build() {
      // With both inputs missing, this check runs first, so the message names InvitationModule.
      // Each successful call gives a separate component with separate caches.
      if (module == null) {
        throw new IllegalStateException(InvitationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvitationComponent(this);
    }

    /**
     * A null module throws NullPointerException here; a later call overwrites an earlier one.
     */
    public Builder invitationModule(InvitationModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    /**
     * Rejects null at once; the last value set is the one used.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(), and a null result fails through
   * checkNotNull.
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
      // A null from gson() throws NullPointerException with this message before the model can
      // receive it.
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
   * Used only by the presenter factory, like the error handler and image loader adapters above it.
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
