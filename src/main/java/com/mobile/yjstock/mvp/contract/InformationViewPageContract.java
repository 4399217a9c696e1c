package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The inner tabs of the news screen; the pages load their own lists.
 */
public interface InformationViewPageContract {
    /**
     * Adds nothing to IView. Each inner page loads its own data.
     */
    interface InformationViewPageView extends IView {
    }

    interface InformationViewPageModel extends IModel {
    }
}
