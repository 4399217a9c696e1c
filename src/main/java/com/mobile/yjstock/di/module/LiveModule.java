/*
 * Holds the live-room view passed in at construction and derives the other live-room objects from
 * it: the view itself, the model typed as its contract, and a list's layout manager and adapter.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mobile.yjstock.R;
import com.mobile.yjstock.mvp.contract.LiveContract;
import com.mobile.yjstock.mvp.model.LiveModel;
import com.mobile.yjstock.mvp.ui.adapter.LiveAdapter;

/**
 * Describe: 直播间模块
 */
public class LiveModule {
    /**
     * Set once in the constructor. provideLayoutManager reads its host activity, so it must be
     * non-null by then.
     */
    private LiveContract.LiveView view;

    public LiveModule(LiveContract.LiveView view) {
        this.view = view;
    }

    /**
     * Returns the injected LiveModel unchanged, exposing it only as LiveContract.LiveModel.
     */
    LiveContract.LiveModel provideModel(LiveModel model) {
        return model;
    }

    LiveContract.LiveView provideView() {
        return this.view;
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        // Makes a new instance on each call. A LayoutManager can be attached to only one
        // RecyclerView, so sharing one would fail.
        return new LinearLayoutManager(view.getHostActivity());
    }

    RecyclerView.Adapter provideAdapter() {
        // Each call makes a new adapter that uses R.layout.item_live for its rows.
        return new LiveAdapter(R.layout.item_live);
    }
}
