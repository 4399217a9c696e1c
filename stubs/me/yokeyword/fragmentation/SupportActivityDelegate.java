/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentation, not served): the activity side. It loads
 * root fragments, pops back to a fragment and routes back presses through the fragments first.
 * Transitions are not animated, so touches are never blocked.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private FragmentAnimator mFragmentAnimator;

    /**
     * Only keeps the activity; it is created in a field initialiser, before the activity is set up.
     */
    public SupportActivityDelegate(ISupportActivity support) {
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }

    public void onPostCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    /**
     * @return the animator the activity chose in onCreate
     */
    public FragmentAnimator getFragmentAnimator() {
        return mFragmentAnimator;
    }

    /**
     * The default for an activity that does not choose its own animator.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * @return true to swallow the event; nothing is ever blocked here
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Adds toFragment to the container in the activity's FragmentManager, with no back stack entry.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        Fragment to = (Fragment) toFragment;
        fm.beginTransaction().add(containerId, to, SupportHelper.tag(to)).commit();
        fm.executePendingTransactions();
    }

    /**
     * Pops the activity's FragmentManager down to the fragment of that class (which goes too if
     * includeTargetFragment), then runs afterPopTransactionRunnable.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        SupportHelper.popTo(mActivity.getSupportFragmentManager(), targetFragmentClass, includeTargetFragment);
        // A null runnable throws here; Fragmentation's own two-argument popTo passes null and
        // allows it.
        afterPopTransactionRunnable.run();
    }

    /**
     * The activity's back press. It is offered to the screen the user sees, then to the fragments
     * that hold it, up to the first one that stands on a back stack (which back then pops, rather
     * than a holder taking the press). If no fragment takes it, the activity's
     * onBackPressedSupport runs.
     */
    public void onBackPressed() {
        Fragment f = SupportHelper.getActiveFragment(mActivity.getSupportFragmentManager());
        for (; f != null; f = f.getParentFragment()) {
            if (f instanceof ISupportFragment && ((ISupportFragment) f).onBackPressedSupport()) {
                return;
            }
            if (f.getFragmentManager().getBackStackEntryCount() > 0) {
                break;
            }
        }
        mSupport.onBackPressedSupport();
    }

    /**
     * The default back: pop the back stack nearest to the screen the user sees (a screen started
     * inside a fragment lives in that fragment's child manager); with no entry anywhere, finish.
     */
    public void onBackPressedSupport() {
        if (!SupportHelper.popActive(mActivity.getSupportFragmentManager())) {
            mActivity.finish();
        }
    }
}
