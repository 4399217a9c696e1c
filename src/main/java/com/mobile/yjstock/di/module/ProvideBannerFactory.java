/*
 * Exposes HomeModule's banner through Dagger's Factory interface; each get calls provideBanner,
 * which inflates a new banner, and a null result throws a NullPointerException instead of being
 * returned.
 */
package com.mobile.yjstock.di.module;

import com.youth.banner.Banner;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideBannerFactory implements Factory<Banner> {
    private final HomeModule module;

    public ProvideBannerFactory(HomeModule module) {
        this.module = module;
    }

    public static ProvideBannerFactory create(HomeModule module) {
        return new ProvideBannerFactory(module);
    }

    @Override
    public Banner get() {
        return checkNotNull(module.provideBanner(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
