/*
 * Supplies the information-detail layout manager; each get builds a new LinearLayoutManager from
 * the view's host activity through InformationDetailModule, which matters because RecyclerView
 * rejects a layout manager already attached to another RecyclerView.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideInfoDetailLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final InformationDetailModule module;

    public ProvideInfoDetailLayoutManagerFactory(InformationDetailModule module) {
        this.module = module;
    }

    public static ProvideInfoDetailLayoutManagerFactory create(InformationDetailModule module) {
        return new ProvideInfoDetailLayoutManagerFactory(module);
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
