package com.mobile.yjstock.mvp.ui.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.mobile.yjstock.R;

/**
 * The footer of the paged lists: layout view_load_more with its loading, failed and end views.
 */
public class CustomLoadMoreView extends LoadMoreView {

    /**
     * This layout must contain the three ids below. The adapter shows one of them for each load
     * state.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.loadMoreLoading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.loadMoreFail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.loadMoreEnd;
    }
}
