/*
 * Repeats DealContract's buy and sell requests, both taking a DealReq and returning
 * BaseBean<DealRes>; its view differs by exposing only the host Activity and no Fragment.
 */
package com.mobile.yjstock.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.req.DealReq;

import io.reactivex.Observable;

public interface DealDetailContract {
    interface DealDetailModel extends IModel {

        Observable<BaseBean<DealRes>> requestBuyList(DealReq req);

        Observable<BaseBean<DealRes>> requestSellList(DealReq req);
    }

    interface DealDetailView extends IView {
        Activity getHostActivity();
    }
}
