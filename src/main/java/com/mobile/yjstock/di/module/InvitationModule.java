/*
 * Keeps the InvitationView given at construction and passes InvitationModel through unchanged as
 * the InvitationContract model type; neither method builds or caches anything.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.InvitationContract;
import com.mobile.yjstock.mvp.model.InvitationModel;

public class InvitationModule {
    private InvitationContract.InvitationView view;

    public InvitationModule(InvitationContract.InvitationView view) {
        this.view = view;
    }

    InvitationContract.InvitationModel provideInvitationModel(InvitationModel model) {
        return model;
    }

    InvitationContract.InvitationView getView() {
        return this.view;
    }
}
