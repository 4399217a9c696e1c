/*
 * Supplies the home data list; each get calls provideHomeList, which returns a new empty
 * ArrayList, so separate get calls never return the same list.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.data.entity.Home;

import java.util.List;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideHomeListFactory implements Factory<List<Home>> {
    private final HomeModule module;

    public ProvideHomeListFactory(HomeModule module) {
        this.module = module;
    }

    public static ProvideHomeListFactory create(HomeModule module) {
        return new ProvideHomeListFactory(module);
    }

    @Override
    public List<Home> get() {
        return checkNotNull(module.provideHomeList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
