/*
 * Produces the ForgetContract model by pulling a ForgetModel from modelProvider and handing it to
 * ForgetModule, which returns it as the contract type; the factory keeps no instance between
 * calls.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ForgetContract;
import com.mobile.yjstock.mvp.model.ForgetModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideForgetModelFactory implements Factory<ForgetContract.ForgetModel> {
    private final ForgetModule module;
    private final Provider<ForgetModel> modelProvider;

    public ProvideForgetModelFactory(ForgetModule module, Provider<ForgetModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideForgetModelFactory create(ForgetModule module, Provider<ForgetModel> modelProvider) {
        return new ProvideForgetModelFactory(module, modelProvider);
    }

    @Override
    public ForgetContract.ForgetModel get() {
        // Whether get returns a new model each time depends only on modelProvider; a null result
        // is rejected here.
        return checkNotNull(module.provideForgetModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
