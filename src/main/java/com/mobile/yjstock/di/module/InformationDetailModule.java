package com.mobile.yjstock.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mobile.yjstock.R;
import com.mobile.yjstock.mvp.contract.ArticleContract2;
import com.mobile.yjstock.mvp.model.InformationDetailModel;
import com.mobile.yjstock.mvp.ui.adapter.InfoDetailAdapter;

/**
 * Holds the article view and provides a vertical linear list with its adapter for the detail
 * screen.
 */
public class InformationDetailModule {
    private ArticleContract2.ArticleContract2View view;

    public InformationDetailModule(ArticleContract2.ArticleContract2View view) {
        this.view = view;
    }

    ArticleContract2.ArticleContract2Model provideInformationDetailModel(InformationDetailModel model) {
        return model;
    }

    ArticleContract2.ArticleContract2View getView() {
        return this.view;
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        // getActivity on the view must return a non-null context when this is called.
        return new LinearLayoutManager(view.getActivity());
    }

    RecyclerView.Adapter provideAdapter() {
        // The adapter is created without data, so items have to be supplied to it later.
        return new InfoDetailAdapter(R.layout.item_info);
    }
}
