/*
 * Holds a DealContract view and builds the deal-list pieces from it: the view, the model typed as
 * DealContract.DealModel, a linear layout manager on the host activity, and an adapter bound to
 * the view's fragment.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mobile.yjstock.R;
import com.mobile.yjstock.mvp.contract.DealContract;
import com.mobile.yjstock.mvp.model.MasterDetailTabModel;
import com.mobile.yjstock.mvp.ui.adapter.MasterDetailTabAdapter;

public class MasterDetailTabModule {

    /**
     * Read by both provideLayoutManager and provideAdapter, so it must be non-null before either
     * is called.
     */
    private DealContract.DealView view;

    public MasterDetailTabModule(DealContract.DealView view) {
        this.view = view;
    }

    DealContract.DealModel provideModel(MasterDetailTabModel model) {
        return model;
    }

    DealContract.DealView provideView() {
        return view;
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getHostActivity());
    }

    RecyclerView.Adapter provideAdapter() {
        // Each call makes a new adapter, using R.layout.item_master_order for rows and the
        // fragment returned by the view.
        return new MasterDetailTabAdapter(R.layout.item_master_order, view.getFragment());
    }
}
