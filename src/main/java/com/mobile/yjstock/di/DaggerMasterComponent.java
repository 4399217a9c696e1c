/*
 * Wires a MasterFragment's presenter, RecyclerView layout manager and adapter from a MasterModule
 * and an AppComponent, using javax.inject Provider objects. The Builder collects both inputs and
 * rejects a missing one. The constructor then links a chain of providers in initialize:
 * AppComponent-backed providers feed the model, the module turns that model into the contract
 * model and supplies the view, and these, together with a shared HigherRes list and adapter, feed
 * the presenter. Nothing is created until inject asks for the presenter, layout manager and
 * adapter. Each DoubleCheck-wrapped provider keeps its first result, so those objects are single
 * instances per component.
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
import com.mobile.yjstock.data.entity.HigherRes;
import com.mobile.yjstock.di.module.HigherResListFactory;
import com.mobile.yjstock.di.module.MasterAdapterFactory;
import com.mobile.yjstock.di.module.MasterLayoutManagerFactory;
import com.mobile.yjstock.di.module.MasterModule;
import com.mobile.yjstock.di.module.MasterModuleProvideModelFactory;
import com.mobile.yjstock.di.module.MasterViewFactory;
import com.mobile.yjstock.mvp.contract.HigherContract;
import com.mobile.yjstock.mvp.model.MasterModel;
import com.mobile.yjstock.mvp.model.MasterModelFactory;
import com.mobile.yjstock.mvp.presenter.MasterPresenter;
import com.mobile.yjstock.mvp.presenter.MasterPresenterFactory;
import com.mobile.yjstock.mvp.ui.fragment.MasterFragment;
import com.mobile.yjstock.mvp.ui.fragment.MasterFragment_MembersInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Builds the presenter for MasterFragment from one MasterModule and one AppComponent, plus the
 * list's layout manager and adapter; the model and view types come from HigherContract.
 */
public final class DaggerMasterComponent implements MasterComponent {
  /**
   * A plain provider, not wrapped in DoubleCheck, so each get goes back to AppComponent and
   * nothing is cached at this level.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The concrete model, cached once built; it is handed to the module's model factory to produce
   * the HigherContract-typed model below.
   */
  private Provider<MasterModel> modelProvider;

  private Provider<HigherContract.HigherModel> contractModelProvider;

  private Provider<HigherContract.HigherView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One list per component: the adapter shows the same list the presenter appends to.
   */
  private Provider<List<HigherRes>> higherResListProvider;

  /**
   * Cached, so the adapter the fragment receives is the same object that was passed to the
   * presenter.
   */
  private Provider<RecyclerView.Adapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Top of the chain: its first get builds the contract model, view, list and adapter it depends
   * on.
   */
  private Provider<MasterPresenter> presenterProvider;

  private DaggerMasterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider references
   * it receives at this moment. A line moved above the fields it reads would hand its factory a
   * null reference, which fails only later, with NullPointerException, when get runs.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the model lazy and a single instance for this component; the three
    // AppComponent providers are read only when the model is first built.
    this.modelProvider = DoubleCheck.provider(MasterModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(MasterModuleProvideModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(MasterViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Created before both the adapter and the presenter so that both capture the same cached list
    // provider.
    this.higherResListProvider = DoubleCheck.provider(HigherResListFactory.create(builder.module));
    this.adapterProvider = DoubleCheck.provider(MasterAdapterFactory.create(builder.module, higherResListProvider));
    this.presenterProvider = DoubleCheck.provider(MasterPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, higherResListProvider, adapterProvider));
    // Placed last because nothing else depends on it; it needs only the module.
    this.layoutManagerProvider = DoubleCheck.provider(MasterLayoutManagerFactory.create(builder.module));
  }

  /**
   * The presenter is fetched first, and that also builds the cached adapter, so the later
   * adapterProvider.get returns that same instance rather than a new one. Repeat injections, even
   * into a different fragment, receive the same presenter, layout manager and adapter.
   */
  private MasterFragment injectFragment(MasterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    MasterFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    MasterFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(MasterFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private MasterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. For example, calling build after only appComponent(...) throws
     * IllegalStateException naming MasterModule before any provider exists.
     */
    public MasterComponent build() {
      if (module == null) {
        throw new IllegalStateException(MasterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMasterComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException instead of waiting for build; calling it a
     * second time replaces the earlier module.
     */
    public Builder masterModule(MasterModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent getter to Provider, and get throws NullPointerException with the fixed
   * message if the component returns null. The other nested providers repeat this pattern for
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
