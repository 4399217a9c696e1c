/*
 * Keeps the CipherView passed to the constructor and hands ConfirmBuyModel out, unchanged, as the
 * CipherModel contract type for the factories in this package.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.CipherContract;
import com.mobile.yjstock.mvp.model.ConfirmBuyModel;

public class ConfirmBuyModule {
    private CipherContract.CipherView view;

    public ConfirmBuyModule(CipherContract.CipherView view) {
        this.view = view;
    }

    CipherContract.CipherModel provideConfirmBuyModel(ConfirmBuyModel model) {
        return model;
    }

    CipherContract.CipherView getView() {
        return this.view;
    }
}
