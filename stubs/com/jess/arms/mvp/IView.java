/*
 * Stand-in for MVPArms (me.jessyan:arms, not served): what every screen's view shows for a presenter.
 */
package com.jess.arms.mvp;

public interface IView {
    void showLoading();

    void hideLoading();
}
