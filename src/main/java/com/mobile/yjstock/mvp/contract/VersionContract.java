/*
 * Groups the version page's view and model roles; neither interface adds any method.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 版本信息页
 */
public interface VersionContract {
    interface VersionView extends IView {

    }

    interface VersionModel extends IModel {
    }
}
