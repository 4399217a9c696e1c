/*
 * Lets DetailModule's adapter be requested through Dagger's Factory interface; get delegates to
 * provideAdapter and stops a null result from reaching any consumer.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Dagger factory that builds an adapter from DetailModule each time get is called.
 */
public final class DetailModuleProvideAdapterFactory implements Factory<RecyclerView.Adapter> {
    private final DetailModule module;

    public DetailModuleProvideAdapterFactory(DetailModule module) {
        this.module = module;
    }

    public static DetailModuleProvideAdapterFactory create(DetailModule module) {
        return new DetailModuleProvideAdapterFactory(module);
    }

    @Override
    public RecyclerView.Adapter get() {
        // checkNotNull throws a NullPointerException carrying this message when provideAdapter
        // returns null, so no consumer ever receives a null adapter.
        return checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
