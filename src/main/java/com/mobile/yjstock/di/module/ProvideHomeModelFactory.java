/*
 * Supplies the HomeImgContract model: get pulls a HomeModel from modelProvider, and HomeModule
 * returns it unchanged as the contract type.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.HomeImgContract;
import com.mobile.yjstock.mvp.model.HomeModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideHomeModelFactory implements Factory<HomeImgContract.HomeImgModel> {
    private final HomeModule module;
    private final Provider<HomeModel> modelProvider;

    public ProvideHomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideHomeModelFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
        return new ProvideHomeModelFactory(module, modelProvider);
    }

    @Override
    public HomeImgContract.HomeImgModel get() {
        // modelProvider decides whether instances are shared, since this factory stores none; a
        // null from the module throws a NullPointerException.
        return checkNotNull(module.provideHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
