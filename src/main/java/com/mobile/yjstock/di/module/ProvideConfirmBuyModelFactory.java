/*
 * Produces the CipherModel for confirm-buy by taking a ConfirmBuyModel from the injected provider
 * and passing it through ConfirmBuyModule. Nothing is cached here, so each get returns whatever
 * modelProvider yields at that moment.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.CipherContract;
import com.mobile.yjstock.mvp.model.ConfirmBuyModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideConfirmBuyModelFactory implements Factory<CipherContract.CipherModel> {
    private final ConfirmBuyModule module;
    private final Provider<ConfirmBuyModel> modelProvider;

    public ProvideConfirmBuyModelFactory(ConfirmBuyModule module, Provider<ConfirmBuyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideConfirmBuyModelFactory create(ConfirmBuyModule module, Provider<ConfirmBuyModel> modelProvider) {
        return new ProvideConfirmBuyModelFactory(module, modelProvider);
    }

    @Override
    public CipherContract.CipherModel get() {
        // modelProvider is queried first; if the module then returns null, this throws a
        // NullPointerException with this message.
        return checkNotNull(module.provideConfirmBuyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
