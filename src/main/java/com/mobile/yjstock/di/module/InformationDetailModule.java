/*
 * Supplies the information-detail parts: the ArticleListView given at construction,
 * InformationDetailModel as the ArticleListModel contract type, a vertical linear layout manager
 * and an adapter built on the item_info layout.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mobile.yjstock.R;
import com.mobile.yjstock.mvp.contract.ArticleListContract;
import com.mobile.yjstock.mvp.model.InformationDetailModel;
import com.mobile.yjstock.mvp.ui.adapter.InfoDetailAdapter;

public class InformationDetailModule {
    private ArticleListContract.ArticleListView view;

    public InformationDetailModule(ArticleListContract.ArticleListView view) {
        this.view = view;
    }

    ArticleListContract.ArticleListModel provideInformationDetailModel(InformationDetailModel model) {
        return model;
    }

    ArticleListContract.ArticleListView getView() {
        return this.view;
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        // getHostActivity on the view must return a non-null context when this is called.
        return new LinearLayoutManager(view.getHostActivity());
    }

    RecyclerView.Adapter provideAdapter() {
        // Each call makes a new adapter; only the layout id is passed, so no data list is handed
        // over here.
        return new InfoDetailAdapter(R.layout.item_info);
    }
}
