package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 新闻资讯: the tabs of article categories; the pages load their own lists.
 */
public interface InformationContract {
    /**
     * Adds nothing to IView. The tab pages load their own lists.
     */
    interface InformationView extends IView {
    }

    interface InformationModel extends IModel {
    }
}
