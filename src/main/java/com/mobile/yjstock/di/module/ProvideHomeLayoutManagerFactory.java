/*
 * Builds the home layout manager through HomeModule; each get makes a new three-column grid from
 * the view's host activity, and a null result throws a NullPointerException instead of being
 * returned.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideHomeLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final HomeModule module;

    public ProvideHomeLayoutManagerFactory(HomeModule module) {
        this.module = module;
    }

    public static ProvideHomeLayoutManagerFactory create(HomeModule module) {
        return new ProvideHomeLayoutManagerFactory(module);
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
