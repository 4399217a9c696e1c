/*
 * Lets the ArticleListView held by InformationDetailModule be requested through Dagger's Factory
 * interface by delegating get to getView.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ArticleListContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Factory returning the ArticleListContract view held by InformationDetailModule; every call gives
 * the same instance.
 */
public final class ProvideInfoDetailViewFactory implements Factory<ArticleListContract.ArticleListView> {
    private final InformationDetailModule module;

    public ProvideInfoDetailViewFactory(InformationDetailModule module) {
        this.module = module;
    }

    public static ProvideInfoDetailViewFactory create(InformationDetailModule module) {
        return new ProvideInfoDetailViewFactory(module);
    }

    @Override
    public ArticleListContract.ArticleListView get() {
        // A module built with a null view makes this throw a NullPointerException, so the view
        // must be given before the first get.
        return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
