/*
 * Contract for a live-room screen: the model loads a LiveRes from a LiveReq as an Observable of
 * BaseBean, and the view only exposes its host Activity.
 */
package com.mobile.yjstock.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.LiveRes;
import com.mobile.yjstock.data.entity.req.LiveReq;

import io.reactivex.Observable;

/**
 * 直播页
 */
public interface LiveContract {
    interface LiveModel extends IModel {
        Observable<BaseBean<LiveRes>> requestLiveRoom(LiveReq req);
    }

    interface LiveView extends IView {
        Activity getHostActivity();
    }
}
