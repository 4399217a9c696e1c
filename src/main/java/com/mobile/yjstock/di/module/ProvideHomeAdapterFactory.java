package com.mobile.yjstock.di.module;

import android.support.v7.widget.RecyclerView;

import com.mobile.yjstock.data.entity.Home;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Factory for the home adapter; each get builds a new adapter around the list from homeListProvider.
 */
public final class ProvideHomeAdapterFactory implements Factory<RecyclerView.Adapter> {
    private final HomeModule module;
    private final Provider<List<Home>> homeListProvider;

    public ProvideHomeAdapterFactory(HomeModule module, Provider<List<Home>> homeListProvider) {
        this.module = module;
        this.homeListProvider = homeListProvider;
    }

    public static ProvideHomeAdapterFactory create(HomeModule module, Provider<List<Home>> homeListProvider) {
        return new ProvideHomeAdapterFactory(module, homeListProvider);
    }

    @Override
    public RecyclerView.Adapter get() {
        // If homeListProvider creates a new list each time, this adapter will not share a list with
        // any other injected list.
        return checkNotNull(module.provideAdapter(homeListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
