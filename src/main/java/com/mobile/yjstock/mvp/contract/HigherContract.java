/*
 * Contract for a list screen: the model takes the same DealReq used by the deal contracts but
 * returns a BaseListBean<HigherRes> list wrapper, and the view exposes its host Activity and
 * Fragment.
 */
package com.mobile.yjstock.mvp.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseListBean;
import com.mobile.yjstock.data.entity.HigherRes;
import com.mobile.yjstock.data.entity.req.DealReq;

import io.reactivex.Observable;

public interface HigherContract {
    interface HigherModel extends IModel {
        Observable<BaseListBean<HigherRes>> requestHigher(DealReq req);
    }

    interface HigherView extends IView {
        Activity getHostActivity();

        Fragment getFragment();
    }
}
