/*
 * Hosts the app's screens in one container. On start it runs a splash countdown, picks the login
 * or main fragment as root depending on whether a stored access token exists, and requests camera
 * and storage permissions. Event-bus subscribers show a toast for HTTP errors, and on logout they
 * swap the main fragment for the login fragment. The home menu item goes through back handling.
 */
package com.mobile.yjstock;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.util.ArmsUtils;
import com.mobile.yjstock.base.MySupportActivity;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.model.Message;
import com.mobile.yjstock.model.Result;
import com.mobile.yjstock.mvp.ui.fragment.LoginFragment;
import com.mobile.yjstock.mvp.ui.fragment.MainFragment;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.simple.eventbus.Subscriber;

public class MainActivity extends MySupportActivity {

    @BindView(R.id.splash)
    RelativeLayout splash;
    @BindView(R.id.timeTv)
    AppCompatTextView timeTv;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //提示窗口
        startSplashCountdown();

        //检查是否登录
        CharSequence token= Hawk.get(Constants.accessTokenKey);
        // TextUtils.isEmpty treats a missing (null) token the same as an empty one, so both lead
        // to the login screen.
        if(TextUtils.isEmpty(token)){
            showLoginFragment();
        }else{
            showMainFragment();
        }

        //权限处理
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        // requestEachCombined emits one combined result for both permissions; the empty subscriber
        // only starts the request and ignores whether it was granted.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {});

    }


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * Tapping the countdown text hides the splash early; the countdown keeps running, and its
     * completion check skips a splash that is already hidden.
     */
    @OnClick(R.id.timeTv)
    void timeEnd(){
        splash.setVisibility(View.GONE);
    }


    private void startSplashCountdown() {
        // intervalRange(0, 4, 0, 1, SECONDS) emits 0, 1, 2, 3, the first one immediately and then
        // one per second, so the text reads 3秒, 2秒, 1秒, 0秒 and the splash hides after about three
        // seconds.
        Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Unbinding sets the bound views to null, so ticks that arrive afterwards must
                    // not touch them.
                    if( timeTv != null){
                        timeTv.setText(3-aLong+"秒");
                    }
                })
                .doOnComplete(() -> {
                    if( splash != null && splash.getVisibility() == View.VISIBLE){
                        splash.setVisibility(View.GONE);
                    }
                }).subscribe();
    }


    private void showLoginFragment() {
        // Loads only when no LoginFragment is already present, so repeated calls don't stack a
        // second copy.
        if (findFragment(LoginFragment.class) == null) {
            loadRootFragment(R.id.fl_content, LoginFragment.newInstance());
        }
    }

    private void showMainFragment(){
        if(findFragment(MainFragment.class) == null ){
            loadRootFragment(R.id.fl_content, MainFragment.newInstance());
        }
    }

    @Subscriber(tag = "httperror")//HTTP请求错误处理
    public void httpErrorEventBus(Message message) {
        // The toast uses the application context from the component rather than this activity.
        ArmsUtils.showToast(ArmsUtils.obtainAppComponent(this).application(),message.getMessage());
    }

    @Subscriber(tag = "loginout")//登出
    public void loginOutEventBus(Result result) {
        ArmsUtils.showToast(ArmsUtils.obtainAppComponent(this).application(),result.getMessage());
        if (findFragment(LoginFragment.class) == null) {
            // Pops back to MainFragment including itself (true), then loads LoginFragment as the
            // new root in the same container once the pop finishes.
            popToFragment(MainFragment.class, true, () -> loadRootFragment(R.id.fl_content, LoginFragment.newInstance()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == android.R.id.home) {
            onBackPressedSupport();//返回
            // Returning true marks the home item as handled so the superclass does not process it
            // again.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



}
