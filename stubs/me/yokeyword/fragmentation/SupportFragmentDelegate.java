/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentation, not served): the fragment side. It turns
 * the fragment's lifecycle into onLazyInitView / onSupportVisible / onSupportInvisible, and starts,
 * shows, hides and pops fragments with plain FragmentManager transactions (no animations).
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.animation.Animation;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private final ISupportFragment mSupport;
    private final Fragment mFragment;
    private FragmentActivity mActivity;
    private Bundle mSavedInstanceState;
    private boolean mResumed;
    private boolean mLazyInitDone;
    /**
     * Whether the user sees the fragment; a child reads its parent's.
     */
    boolean mSupportVisible;

    /**
     * Only keeps the fragment; it is created in a field initialiser, before anything is attached.
     */
    public SupportFragmentDelegate(ISupportFragment support) {
        mSupport = support;
        mFragment = (Fragment) support;
    }

    // ---- lifecycle, forwarded by the fragment

    public void onAttach(Activity activity) {
        mActivity = (FragmentActivity) activity;
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
    }

    public void onResume() {
        mResumed = true;
        updateVisible();
    }

    public void onPause() {
        mResumed = false;
        updateVisible();
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisible();
    }

    /**
     * May come before attach (ViewPager adapters); it then changes nothing until onResume.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        updateVisible();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * A new view gets its own onLazyInitView.
     */
    public void onDestroyView() {
        mLazyInitDone = false;
    }

    public void onDestroy() {
    }

    /**
     * @return null: transactions are not animated
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    // ---- defaults of the ISupportFragment callbacks (the fragment's own versions call these)

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * Nothing in this stub calls the fragment's onFragmentResult or onEnterAnimationEnd;
     * Fragmentation calls them after a result is set and the fragment popped, and when the enter
     * animation ends.
     */
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Never called in this stub, as start has no single-top or single-task mode; Fragmentation
     * calls it when such a start finds the fragment already there.
     */
    public void onNewBundle(Bundle args) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * @return false: by default a fragment leaves the back press to the activity
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    // ---- navigation

    /**
     * Adds all the fragments to the container in the child FragmentManager and hides all but the
     * one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentManager fm = mFragment.getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            ft.add(containerId, to, SupportHelper.tag(to));
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commit();
        fm.executePendingTransactions();
    }

    /**
     * Puts toFragment on top of this fragment, in the same FragmentManager and container, hiding
     * this one; back pops it.
     */
    public void start(ISupportFragment toFragment) {
        SupportHelper.push(mFragment.getFragmentManager(), mFragment.getId(), mFragment, (Fragment) toFragment);
    }

    /**
     * Like start, but this fragment goes away: back from toFragment returns to what was under this
     * one. This fragment is removed after the caller's current work, as a commit would be, so code
     * that runs after this call still finds it in place.
     */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = mFragment.getFragmentManager();
        int containerId = mFragment.getId();
        Fragment to = (Fragment) toFragment;
        int count = fm.getBackStackEntryCount();
        if (count > 0 && TextUtils.equals(fm.getBackStackEntryAt(count - 1).getName(), mFragment.getTag())) {
            // This fragment came in on the last entry: popping it shows the one under it again,
            // which toFragment then covers.
            new Handler(Looper.getMainLooper()).post(() -> {
                fm.popBackStackImmediate();
                SupportHelper.push(fm, containerId, SupportHelper.getTopFragment(fm), to);
            });
        } else {
            // A root fragment: toFragment takes its place, with no entry.
            fm.beginTransaction().remove(mFragment).add(containerId, to, SupportHelper.tag(to)).commit();
        }
    }

    /**
     * Shows one fragment and hides the other, both in the FragmentManager that holds them.
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentManager fm = show.getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show(show);
        if (hideFragment != showFragment) {
            ft.hide((Fragment) hideFragment);
        }
        ft.commit();
        fm.executePendingTransactions();
    }

    /**
     * Pops this fragment's FragmentManager down to the fragment of that class (which goes too if
     * includeTargetFragment).
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        SupportHelper.popTo(mFragment.getFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    /**
     * Pops the last entry of this fragment's FragmentManager back stack, if any.
     */
    public void pop() {
        mFragment.getFragmentManager().popBackStack();
    }

    /**
     * Pops the last entry of the child FragmentManager's back stack, if any.
     */
    public void popChild() {
        mFragment.getChildFragmentManager().popBackStackImmediate();
    }

    /**
     * Visible = resumed, not hidden, the current page (user-visible hint) and, for a child, its
     * parent visible. On the change, the fragment is told (with onLazyInitView before the first
     * onSupportVisible of a view) and its children recheck.
     */
    void updateVisible() {
        Fragment parent = mFragment.getParentFragment();
        boolean visible = mResumed && !mFragment.isHidden() && mFragment.getUserVisibleHint()
                && (!(parent instanceof ISupportFragment) || ((ISupportFragment) parent).getSupportDelegate().mSupportVisible);
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                mSupport.onLazyInitView(mSavedInstanceState);
            }
            mSupport.onSupportVisible();
        } else {
            mSupport.onSupportInvisible();
        }
        for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment) {
                ((ISupportFragment) child).getSupportDelegate().updateVisible();
            }
        }
    }
}
