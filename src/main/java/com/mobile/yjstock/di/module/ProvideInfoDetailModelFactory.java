/*
 * Connects InformationDetailModule to Dagger's Factory interface for the ArticleListModel, pairing
 * the module with a provider of the concrete model.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ArticleListContract;
import com.mobile.yjstock.mvp.model.InformationDetailModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Factory for the detail model; each get takes an InformationDetailModel from modelProvider and
 * returns it typed as ArticleListModel.
 */
public final class ProvideInfoDetailModelFactory implements Factory<ArticleListContract.ArticleListModel> {
    private final InformationDetailModule module;
    /**
     * Supplies the concrete InformationDetailModel; its own scoping decides whether successive get
     * calls return the same model.
     */
    private final Provider<InformationDetailModel> modelProvider;

    public ProvideInfoDetailModelFactory(InformationDetailModule module, Provider<InformationDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideInfoDetailModelFactory create(InformationDetailModule module, Provider<InformationDetailModel> modelProvider) {
        return new ProvideInfoDetailModelFactory(module, modelProvider);
    }

    @Override
    public ArticleListContract.ArticleListModel get() {
        // The provider runs before the module method; a null from the module throws a
        // NullPointerException with this message instead of being passed on.
        return checkNotNull(module.provideInformationDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
