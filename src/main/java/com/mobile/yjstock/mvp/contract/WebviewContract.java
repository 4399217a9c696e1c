/*
 * Groups the web page's view and model roles; neither interface adds any method.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 网页
 */
public interface WebviewContract {
    interface WebviewView extends IView {

    }

    interface WebviewModel extends IModel {
    }
}
