/*
 * Returns the HomeImgView that HomeModule was constructed with; every get gives that same
 * instance, and a null view makes get throw a NullPointerException with its message.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.HomeImgContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideHomeViewFactory implements Factory<HomeImgContract.HomeImgView> {
    private final HomeModule module;

    public ProvideHomeViewFactory(HomeModule module) {
        this.module = module;
    }

    public static ProvideHomeViewFactory create(HomeModule module) {
        return new ProvideHomeViewFactory(module);
    }

    @Override
    public HomeImgContract.HomeImgView get() {
        return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
