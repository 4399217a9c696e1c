/*
 * Base fragment that combines the MVP BaseFragment with Fragmentation's SupportFragmentDelegate,
 * forwarding each lifecycle and ISupportFragment callback to mDelegate and exposing its start, pop
 * and show/hide navigation. It also installs an optional toolbar as the host's action bar and
 * reports page resume and pause to Umeng analytics. It triggers loadData whenever the fragment
 * becomes visible and keeps one reusable loading dialog. The generated ButterKnife binding fills
 * toolbar and color, while onAttach fills mActivity, which the dialog and analytics calls depend
 * on.
 */
package com.mobile.yjstock.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.animation.Animation;

import butterknife.BindColor;
import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.mobile.yjstock.R;
import com.umeng.analytics.MobclickAgent;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class MySupportFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment {
    /**
     * Single delegate for this fragment, created with it; every forwarding method below relies on
     * it.
     */
    final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);

    /**
     * Null when the inflated layout has no R.id.toolbar view, because the binding looks the view
     * up as optional.
     */
    @Nullable
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindColor(R.color.colorPrimary)
    @Nullable
    protected int color;

    /**
     * Host activity taken from the delegate in onAttach; it is null before attach and is used by
     * analytics and the loading dialog.
     */
    protected FragmentActivity mActivity;
    /**
     * Built lazily on the first showLoadingDialog call and then reused.
     */
    protected MaterialDialog mLoadingDialog;


    /**
     * 在子FragmentManager中查找指定类型的Fragment
     */
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        // Searches this fragment's own child fragment manager, while findFragment below searches
        // the manager that holds this fragment.
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getFragmentManager(), fragmentClass);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void startFragment(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        mDelegate.startWithPop(toFragment);
    }

    // 以下 ISupportFragment 回调均委托给 Fragmentation 代理处理
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        mDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onEnterAnimationEnd(Bundle bundle) {
        mDelegate.onEnterAnimationEnd(bundle);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle bundle) {
        mDelegate.onLazyInitView(bundle);
    }

    @Override
    public void onNewBundle(Bundle bundle) {
        mDelegate.onNewBundle(bundle);
    }

    @Override
    public void onSupportVisible() {
        mDelegate.onSupportVisible();
        // Runs after the delegate each time the fragment turns visible, so data is loaded again on
        // every show, not only once.
        loadData();
    }

    @Override
    public void onSupportInvisible() {
        mDelegate.onSupportInvisible();
    }

    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public boolean onBackPressedSupport() {
        return mDelegate.onBackPressedSupport();
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    public void pop() {
        mDelegate.pop();
    }

    public void popChildFragment() {
        mDelegate.popChild();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDelegate.onActivityCreated(savedInstanceState);

        // Only when the layout has a toolbar: the host must then be an AppCompatActivity or the
        // cast throws ClassCastException; the title is blanked and the up arrow enabled.
        if ( toolbar != null ) {
            ( ( AppCompatActivity ) getActivity() ).setSupportActionBar(toolbar);
            ( ( AppCompatActivity ) getActivity() ).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ( ( AppCompatActivity ) getActivity() ).getSupportActionBar().setTitle("");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mDelegate.onAttach(activity);
        // Read only after the delegate's onAttach has received the activity.
        mActivity = mDelegate.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return mDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        // As in onDestroyView, the delegate is told before the base class tears down.
        mDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        mDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
        // The MobclickAgent pause and resume calls bracket each resumed period and use the
        // activity stored in onAttach.
        MobclickAgent.onPause(mActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
        MobclickAgent.onResume(mActivity);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mDelegate.setUserVisibleHint(isVisibleToUser);
    }


    protected void showLoadingDialog() {
        // The first call builds and shows the dialog; later calls show the cached dialog again.
        if ( mLoadingDialog == null ) {
            // Indeterminate progress tinted with the bound primary color; cancelable(false) stops
            // the user from closing it, so every show needs a matching dismissLoadingDialog.
            mLoadingDialog = new MaterialDialog.Builder(mActivity).progress(true, 0).content("加载中").widgetColor(color).cancelable(false).show();
        } else {
            mLoadingDialog.show();
        }
    }

    protected void dismissLoadingDialog() {
        // A no-op when the dialog was never built or is already hidden.
        if ( mLoadingDialog != null && mLoadingDialog.isShowing() ) {
            mLoadingDialog.dismiss();
        }
    }


}
