/*
 * Dagger module for a list screen that binds ArticleReqContract's model interface to DetailModel,
 * returns the stored ArticleReqView, and builds a LinearLayoutManager on the view's host activity
 * plus a DetailAdapter using the item_record row layout.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mobile.yjstock.R;
import com.mobile.yjstock.mvp.contract.ArticleReqContract;
import com.mobile.yjstock.mvp.model.DetailModel;
import com.mobile.yjstock.mvp.ui.adapter.DetailAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailModule {
    private ArticleReqContract.ArticleReqView view;

    public DetailModule(ArticleReqContract.ArticleReqView view) {
        this.view = view;
    }

    @Provides
    ArticleReqContract.ArticleReqModel provideModel(DetailModel model) {
        return model;
    }

    @Provides
    ArticleReqContract.ArticleReqView getView() {
        return view;
    }

    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){ return new LinearLayoutManager(view.getHostActivity()); }

    @Provides
    RecyclerView.Adapter provideAdapter(){return new DetailAdapter(R.layout.item_record);}

}
