/*
 * Groups an order-confirmation view and model, neither declaring anything beyond IView or IModel.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ConfirmOrderContract {
    interface ConfirmOrderView extends IView {

    }

    interface ConfirmOrderModel extends IModel {
    }
}
