/*
 * Fetches one HigherDetailRes from a HigherDetailReq, wrapped in BaseBean, and the view's single
 * display method takes that same unwrapped payload type.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.HigherDetailRes;
import com.mobile.yjstock.data.entity.req.HigherDetailReq;

import io.reactivex.Observable;

public interface HigherDetailContract {
    interface HigherDetailModel extends IModel {
        Observable<BaseBean<HigherDetailRes>> fetchHigherDetail(HigherDetailReq req);
    }

    interface HigherDetailView extends IView {
        void showHigherDetail(HigherDetailRes res);
    }
}
