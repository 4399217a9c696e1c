/*
 * Stand-in for MVPArms (me.jessyan:arms, not served): ends a stream when the view that asked for
 * it is destroyed.
 */
package com.jess.arms.utils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (view instanceof BaseFragment) {
            return upstream -> upstream.takeUntil(((BaseFragment<?>) view).provideLifecycleSubject());
        }
        // Other views pass unbound; MVPArms throws IllegalArgumentException.
        return upstream -> upstream;
    }
}
