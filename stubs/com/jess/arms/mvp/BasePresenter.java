/*
 * Stand-in for MVPArms (me.jessyan:arms, not served): a presenter holds its model and its view and
 * lets both go when it is destroyed.
 */
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter() {
    }

    public BasePresenter(M model, V rootView) {
        mModel = model;
        mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
