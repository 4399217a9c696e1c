/*
 * Base activity that keeps the MVP presenter wiring of the BaseActivity it extends and hands
 * fragment stack management to a Fragmentation SupportActivityDelegate. Lifecycle callbacks, back
 * presses and touch events are forwarded to the one delegate held in mDelegate. The helper methods
 * load a root fragment, pop back to a fragment class, or look a fragment up in the support
 * fragment manager.
 */
package com.mobile.yjstock.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;

import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class MySupportActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P>
        implements ISupportActivity {

    /**
     * One delegate per activity, built with this activity when the object is constructed; every
     * forwarding method below goes through it.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);


    /**
     * 加载根Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目的Fragment
     */
    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    /**
     * 出栈到目标fragment
     *
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该fragment
     */
    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    /**
     * 获取栈内的fragment对象
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * 返回键交给代理处理
     */
    @Override
    public final void onBackPressed() {
        // The method is final, so subclasses cannot bypass the delegate; custom back handling
        // belongs in an override of onBackPressedSupport.
        mDelegate.onBackPressed();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The delegate sees onCreate before the base activity does, and onDestroy below tells the
        // delegate first in the same way.
        mDelegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDelegate.onPostCreate(savedInstanceState);
    }


    /**
     * 获取代理对象
     */
    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    /**
     * 触摸事件先交给代理处理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent mEvent) {
        // Short-circuit: when the delegate returns true, super is never called and the event does
        // not reach the view hierarchy.
        return mDelegate.dispatchTouchEvent(mEvent) || super.dispatchTouchEvent(mEvent);
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        mDelegate.onDestroy();
        super.onDestroy();
    }


}
