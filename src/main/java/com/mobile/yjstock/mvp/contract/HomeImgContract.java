package com.mobile.yjstock.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseListBean;
import com.mobile.yjstock.data.entity.HomeImgRes;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.HomeImgReq;

import io.reactivex.Observable;

public interface HomeImgContract {
    interface HomeImgModel extends IModel {
        /**
         * Returns a list wrapper.
         */
        Observable<BaseListBean<HomeImgRes>> requestHomeImg(HomeImgReq req);

        /**
         * The quote "name,value,change,percent" of one index, asked by its dictionary id.
         */
        Observable<BaseBean<String>> requestIndexQuote(DictInfReq req);
    }

    interface HomeImgView extends IView {
        /**
         * The int index is the row of the quote, in the order the presenter asks for them.
         */
        void showIndexQuote(String quote, int index);

        Activity getHostActivity();
    }
}
