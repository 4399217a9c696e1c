package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ArticleContract2;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Factory returning the ArticleContract2 view held by InformationDetailModule; every call gives
 * the same instance.
 */
public final class ProvideInfoDetailViewFactory implements Factory<ArticleContract2.ArticleContract2View> {
    private final InformationDetailModule module;

    public ProvideInfoDetailViewFactory(InformationDetailModule module) {
        this.module = module;
    }

    public static ProvideInfoDetailViewFactory create(InformationDetailModule module) {
        return new ProvideInfoDetailViewFactory(module);
    }

    @Override
    public ArticleContract2.ArticleContract2View get() {
        // A module constructed with a null view fails here instead of injecting null.
        return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
