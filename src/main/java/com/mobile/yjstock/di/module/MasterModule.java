/*
 * Holds a HigherContract view and derives the master list from it: an empty List<HigherRes>, a
 * MasterAdapter over a given list and a linear layout manager. It also exposes the view and the
 * model typed as its contract.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mobile.yjstock.R;
import com.mobile.yjstock.data.entity.HigherRes;
import com.mobile.yjstock.mvp.contract.HigherContract;
import com.mobile.yjstock.mvp.model.MasterModel;
import com.mobile.yjstock.mvp.ui.adapter.MasterAdapter;

import java.util.ArrayList;
import java.util.List;

public class MasterModule {

    /**
     * Read by provideAdapter for the fragment and by provideLayoutManager for the host activity,
     * so it must be non-null before either call.
     */
    private HigherContract.HigherView view;

    public MasterModule(HigherContract.HigherView view) {
        this.view = view;
    }

    RecyclerView.Adapter provideAdapter(List<HigherRes> higherResList) {
        // The adapter is built from the list argument, two layout ids (R.layout.item_master_order
        // and R.layout.item_master_header) and the view's fragment.
        return new MasterAdapter(R.layout.item_master_order, R.layout.item_master_header, higherResList, view.getFragment());
    }

    HigherContract.HigherModel provideModel(MasterModel model) {
        return model;
    }

    HigherContract.HigherView provideView() {
        return this.view;
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getHostActivity());
    }

    List<HigherRes> provideHigherResList() {
        // Starts empty, and each call returns a distinct list object, so two consumers share one
        // list only if a single result is reused.
        return new ArrayList<HigherRes>();
    }
}
