/*
 * Binds article records to rows that show subject, creator, creation time and an avatar image.
 * bindArticle builds the image address by appending the record's avatar value to a fixed base URL.
 * It then hands that address and the target view to the app component's image loader, with a
 * default info icon as the placeholder.
 */
package com.mobile.yjstock.mvp.ui.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.mobile.yjstock.R;
import com.mobile.yjstock.data.entity.ArticleRes;

public class InfoDetailAdapter extends BaseQuickAdapter<ArticleRes.RecordsBean, BaseViewHolder> {

    public InfoDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindArticle(BaseViewHolder helper, ArticleRes.RecordsBean item) {
        helper.setText(R.id.titleTv, item.getSubject());
        helper.setText(R.id.createByTv, item.getCreator());
        helper.setText(R.id.timeTv, item.getCreateTime());
        String uri = "http://media.example/images/avatar/" + item.getAvatar();
        AppCompatImageView imageView = helper.getView(R.id.infoImg);
        // mContext comes from the base adapter, and the image loader is fetched from the app
        // component again on every bind.
        com.jess.arms.util.ArmsUtils.obtainAppComponent(mContext).imageLoader()
                .loadImage(mContext, ImageConfigImpl.builder().placeholder(R.mipmap.icon_info_default).url(uri).imageView(imageView).build());
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleRes.RecordsBean item) {
        bindArticle(helper, item);
    }

}
