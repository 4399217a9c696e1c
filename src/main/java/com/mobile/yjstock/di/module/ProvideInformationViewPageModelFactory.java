/*
 * Supplies the InformationViewPageModel contract: get obtains an InformationViewPageModel from
 * modelProvider, passes it through InformationViewPageModule unchanged and returns it as the
 * contract type. The factory stores no model, so every call reaches modelProvider.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.InformationViewPageContract;
import com.mobile.yjstock.mvp.model.InformationViewPageModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideInformationViewPageModelFactory implements Factory<InformationViewPageContract.InformationViewPageModel> {
    private final InformationViewPageModule module;
    private final Provider<InformationViewPageModel> modelProvider;

    public ProvideInformationViewPageModelFactory(InformationViewPageModule module, Provider<InformationViewPageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideInformationViewPageModelFactory create(InformationViewPageModule module, Provider<InformationViewPageModel> modelProvider) {
        return new ProvideInformationViewPageModelFactory(module, modelProvider);
    }

    @Override
    public InformationViewPageContract.InformationViewPageModel get() {
        // The provider runs first, then the module; a null at the end throws a
        // NullPointerException with this message instead of being injected.
        return checkNotNull(module.provideInformationViewPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
