package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 主页: the tab host, which loads nothing itself.
 */
public interface MainContract {
    /**
     * Adds nothing to IView. The tab host declares no callbacks.
     */
    interface MainView extends IView {
    }

    interface MainModel extends IModel {
    }
}
