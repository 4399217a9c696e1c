// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreView: names the load-more footer layout and
// its loading / fail / end children; the adapter shows one of them by state.
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    /**
     * Shows the end child when the list has ended, the fail child when a page failed, the loading
     * child otherwise.
     */
    public void convert(BaseViewHolder holder, boolean end, boolean fail) {
        holder.setGone(getLoadingViewId(), !end && !fail);
        holder.setGone(getLoadFailViewId(), fail);
        holder.setGone(getLoadEndViewId(), end);
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
