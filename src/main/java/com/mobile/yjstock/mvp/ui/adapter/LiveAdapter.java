/*
 * Binds live-broadcast records to rows that show title, content, show time, status label and a
 * cover image. bindLive appends the record's image path to a fixed avatar base URL. It then asks
 * the app component's image loader to fill the infoImg view, with the live icon as the
 * placeholder. convert is the per-row hook and delegates to bindLive.
 */
package com.mobile.yjstock.mvp.ui.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.mobile.yjstock.R;
import com.mobile.yjstock.data.entity.LiveRes;

public class LiveAdapter extends BaseQuickAdapter<LiveRes.LiveItemRes, BaseViewHolder> {

    public LiveAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindLive(BaseViewHolder helper, LiveRes.LiveItemRes item) {
        helper.setText(R.id.titleTv, item.getSubject());
        helper.setText(R.id.descTv, item.getContent());
        helper.setText(R.id.timeTv, item.getShow_time());
        helper.setText(R.id.statusTv, item.getStatusName());
        String uri = "http://media.example/images/avatar/" + item.getImg_path();
        AppCompatImageView imageView = helper.getView(R.id.infoImg);
        com.jess.arms.util.ArmsUtils.obtainAppComponent(mContext).imageLoader()
                .loadImage(mContext, ImageConfigImpl.builder().placeholder(R.mipmap.ic_live).url(uri).imageView(imageView).build());
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRes.LiveItemRes item) {
        bindLive(helper, item);
    }

}
