/*
 * Returns the InformationView that InformationModule was built with; each get yields the same
 * instance, and if the module holds null, get throws a NullPointerException rather than returning
 * it.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.InformationContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideInformationViewFactory implements Factory<InformationContract.InformationView> {
    private final InformationModule module;

    public ProvideInformationViewFactory(InformationModule module) {
        this.module = module;
    }

    public static ProvideInformationViewFactory create(InformationModule module) {
        return new ProvideInformationViewFactory(module);
    }

    @Override
    public InformationContract.InformationView get() {
        return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
