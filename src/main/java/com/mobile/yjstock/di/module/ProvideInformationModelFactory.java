/*
 * Supplies the InformationContract model: get fetches an InformationModel from modelProvider,
 * hands it to InformationModule and returns the result as the contract type. The factory holds
 * only the module and the provider.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.InformationContract;
import com.mobile.yjstock.mvp.model.InformationModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideInformationModelFactory implements Factory<InformationContract.InformationModel> {
    private final InformationModule module;
    private final Provider<InformationModel> modelProvider;

    public ProvideInformationModelFactory(InformationModule module, Provider<InformationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideInformationModelFactory create(InformationModule module, Provider<InformationModel> modelProvider) {
        return new ProvideInformationModelFactory(module, modelProvider);
    }

    @Override
    public InformationContract.InformationModel get() {
        // Instance sharing is decided by modelProvider alone; a null from provideInformationModel
        // throws a NullPointerException here.
        return checkNotNull(module.provideInformationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
