package com.mobile.yjstock.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Dagger factory that builds a new layout manager from DetailModule on every get call, with no
 * caching.
 */
public final class DetailModuleProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    /**
     * The module is fixed at construction. Every get() goes back to this same instance.
     */
    private final DetailModule module;

    public DetailModuleProvideLayoutManagerFactory(DetailModule module) {
        this.module = module;
    }

    /**
     * Returns a new factory each call. Two factories built on the same module still call the same
     * provideLayoutManager.
     */
    public static DetailModuleProvideLayoutManagerFactory create(DetailModule module) {
        return new DetailModuleProvideLayoutManagerFactory(module);
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // checkNotNull makes a null result from provideLayoutManager fail here with this message,
        // not later at the point of use.
        return checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
