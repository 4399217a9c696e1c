package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 交易结果页
 */
public interface DealStatusContract {
    /**
     * The result page sends no request, so the model declares nothing of its own.
     */
    interface DealStatusModel extends IModel {
    }

    /**
     * Adds nothing to IView. Declare any screen callbacks here.
     */
    interface DealStatusView extends IView {
    }
}
