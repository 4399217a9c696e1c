/*
 * Groups the guide page's view and model roles; neither interface adds any method.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 新手指南页
 */
public interface GuideContract {
    interface GuideView extends IView {

    }

    interface GuideModel extends IModel {
    }
}
