package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.InfoRes;
import com.mobile.yjstock.data.entity.req.LiveReq;

import io.reactivex.Observable;

/**
 * Loads the info block and the unread message count for a single screen.
 */
public interface LiveInfoContract {
    interface LiveInfoModel extends IModel {
        Observable<BaseBean<InfoRes>> requestInfo();
        /**
         * The payload is a bare Integer rather than an entity type.
         */
        Observable<BaseBean<Integer>> requestUnreadMsgCount(LiveReq req);
    }

    interface LiveInfoView extends IView {
        void showUnreadMsgCount(Integer count);
        void showInfo(InfoRes res);
    }
}
