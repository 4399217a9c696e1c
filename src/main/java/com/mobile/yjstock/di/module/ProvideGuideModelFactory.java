/*
 * Supplies the GuideContract model: get asks modelProvider for a GuideModel, passes it through
 * GuideModule unchanged and returns it as the contract type.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.GuideContract;
import com.mobile.yjstock.mvp.model.GuideModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideGuideModelFactory implements Factory<GuideContract.GuideModel> {
    private final GuideModule module;
    private final Provider<GuideModel> modelProvider;

    public ProvideGuideModelFactory(GuideModule module, Provider<GuideModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideGuideModelFactory create(GuideModule module, Provider<GuideModel> modelProvider) {
        return new ProvideGuideModelFactory(module, modelProvider);
    }

    @Override
    public GuideContract.GuideModel get() {
        // No caching happens here, so sharing depends on modelProvider; a null result throws a
        // NullPointerException with this message.
        return checkNotNull(module.provideGuideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
