/*
 * Supplies the information-detail adapter through Dagger's Factory interface; each get calls
 * InformationDetailModule.provideAdapter, which constructs a new InfoDetailAdapter on the
 * item_info layout, so calls never share an adapter.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideInfoDetailAdapterFactory implements Factory<RecyclerView.Adapter> {
    private final InformationDetailModule module;

    public ProvideInfoDetailAdapterFactory(InformationDetailModule module) {
        this.module = module;
    }

    public static ProvideInfoDetailAdapterFactory create(InformationDetailModule module) {
        return new ProvideInfoDetailAdapterFactory(module);
    }

    @Override
    public RecyclerView.Adapter get() {
        return checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
