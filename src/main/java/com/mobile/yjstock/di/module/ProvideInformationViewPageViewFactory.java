/*
 * Exposes the InformationViewPageView held by InformationViewPageModule through Dagger's Factory
 * interface; each get returns the same instance given to the module's constructor, and a null view
 * makes get throw a NullPointerException rather than inject null.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.InformationViewPageContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideInformationViewPageViewFactory implements Factory<InformationViewPageContract.InformationViewPageView> {
    private final InformationViewPageModule module;

    public ProvideInformationViewPageViewFactory(InformationViewPageModule module) {
        this.module = module;
    }

    public static ProvideInformationViewPageViewFactory create(InformationViewPageModule module) {
        return new ProvideInformationViewPageViewFactory(module);
    }

    @Override
    public InformationViewPageContract.InformationViewPageView get() {
        return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
