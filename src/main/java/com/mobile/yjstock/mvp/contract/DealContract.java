/*
 * Contract for a deal list: the model loads buy-side and sell-side lists from the same DealReq
 * type, both returned as BaseBean<DealRes>, and the view exposes its host Activity and Fragment.
 */
package com.mobile.yjstock.mvp.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.req.DealReq;

import io.reactivex.Observable;

public interface DealContract {
    interface DealModel extends IModel {
        Observable<BaseBean<DealRes>> requestBuyList(DealReq req);

        Observable<BaseBean<DealRes>> requestSellList(DealReq req);
    }

    interface DealView extends IView {
        Activity getHostActivity();

        Fragment getFragment();
    }
}
