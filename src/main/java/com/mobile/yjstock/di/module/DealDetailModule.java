/*
 * Dagger module for the deal-detail list: besides binding DealDetailContract's model interface to
 * DealDetailModel and returning the stored view, it builds a LinearLayoutManager tied to the
 * view's host activity and a DealDetailAdapter for the item_deal_detail row layout.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mobile.yjstock.R;
import com.mobile.yjstock.mvp.contract.DealDetailContract;
import com.mobile.yjstock.mvp.model.DealDetailModel;
import com.mobile.yjstock.mvp.ui.adapter.DealDetailAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class DealDetailModule {


    private DealDetailContract.DealDetailView view;

    public DealDetailModule(DealDetailContract.DealDetailView view) {
        this.view = view;
    }

    @Provides
    DealDetailContract.DealDetailModel provideModel(DealDetailModel model) {
        return model;
    }

    @Provides
    DealDetailContract.DealDetailView getView() {
        return view;
    }

    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){ return new LinearLayoutManager(view.getHostActivity()); }

    @Provides
    RecyclerView.Adapter provideAdapter(){return new DealDetailAdapter(R.layout.item_deal_detail);}
}
