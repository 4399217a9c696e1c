/*
 * Shows each article record in a list row by writing its subject into the title view. convert is
 * the per-row hook of the base adapter and only delegates to bindArticle.
 */
package com.mobile.yjstock.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.yjstock.R;
import com.mobile.yjstock.data.entity.ArticleRes;

public class DetailAdapter extends BaseQuickAdapter<ArticleRes.RecordsBean, BaseViewHolder> {

    public DetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindArticle(BaseViewHolder helper, ArticleRes.RecordsBean item) {
        helper.setText(R.id.titleTv, item.getSubject());
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleRes.RecordsBean item) {
        bindArticle(helper, item);
    }

}
