/*
 * Stand-in for MVPArms (me.jessyan:arms, not served).
 */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
