/*
 * Hands out the GuideView stored in GuideModule; every get returns the same instance passed to the
 * module's constructor, and a null one makes get throw a NullPointerException.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.GuideContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideGuideViewFactory implements Factory<GuideContract.GuideView> {
    private final GuideModule module;

    public ProvideGuideViewFactory(GuideModule module) {
        this.module = module;
    }

    public static ProvideGuideViewFactory create(GuideModule module) {
        return new ProvideGuideViewFactory(module);
    }

    @Override
    public GuideContract.GuideView get() {
        return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
