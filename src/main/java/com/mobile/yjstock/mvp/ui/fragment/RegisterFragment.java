/*
 * Registration screen that collects phone, SMS code, password and invite code and passes them to
 * the presenter. The code button validates the phone, starts a 60 second countdown and asks the
 * presenter to send an SMS code. A caller can prefill phone and password through the arguments
 * read in initData. The presenter answers through showArticleDetail, which opens the user
 * agreement in a web view, and onRegisterSuccess, which pops this screen. It also shows and hides
 * the loading dialog. countdownDisposable links startCountdown to onDestroy so the timer stops
 * with the fragment.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.data.entity.ArticleRes;
import com.mobile.yjstock.di.DaggerRegisterComponent;
import com.mobile.yjstock.di.module.RegisterModule;
import com.mobile.yjstock.mvp.contract.ArticleContract;
import com.mobile.yjstock.mvp.presenter.RegisterPresenter;
import com.mobile.yjstock.utils.FormatUtils;
import com.xw.repo.XEditText;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RegisterFragment extends MySupportFragment<RegisterPresenter> implements ArticleContract.ArticleView {
    @BindView(R.id.phoneEdt)
    AppCompatEditText phoneEdt;
    @BindView(R.id.codeEdt)
    AppCompatEditText codeEdt;
    @BindView(R.id.pswEdt)
    XEditText pswEdt;
    @BindView(R.id.inviteCodeEdt)
    AppCompatEditText inviteCodeEdt;
    @BindView(R.id.codeBtn)
    AppCompatButton codeBtn;

    /**
     * Holds the running countdown. It stays null until a code is first requested and is disposed
     * in onDestroy.
     */
    private Disposable countdownDisposable;

    public static RegisterFragment newInstance() {
        RegisterFragment fragment = new RegisterFragment();
        return fragment;
    }

    /**
     * These are argument keys read by initData. A caller must put the phone and password under
     * exactly these names.
     */
    static String phoneKey = "phone";
    static String pswKey = "psw";

    // Disables the code button and shows a 60 second countdown before it can be used again
    private void startCountdown() {
        codeBtn.setEnabled(false);
        // intervalRange(0, 60, 0, 1s) emits 0 through 59, the first value at once and then one per
        // second, so the label counts down from 60 to 1 and completion follows the last value.
        // observeOn moves each update onto the main thread before the button is touched.
        countdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // codeBtn becomes null once the bindings are cleared, while the timer can
                        // still tick, so each update checks for it first.
                        if (codeBtn != null) {
                            codeBtn.setText("剩余(" + (60 - aLong) + ")");
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion restores the button's label and re-enables it, the only place
                        // it is turned back on.
                        if (codeBtn != null) {
                            codeBtn.setEnabled(true);
                            codeBtn.setText("获取验证码");
                        }
                    }
                })
                .subscribe();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing or empty value leaves the matching field as the layout created it.
            String phone = bundle.getString(phoneKey);
            String psw = bundle.getString(pswKey);
            if (!TextUtils.isEmpty(phone)) {
                phoneEdt.setText(phone);
            }
            if (!TextUtils.isEmpty(psw)) {
                pswEdt.setText(psw);
            }
        }
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build().inject(this);
    }

    @Override
    public void showArticleDetail(ArticleRes.RecordsBean article) {
        // A null article is ignored. Otherwise the agreement content opens in a web view under its
        // title.
        if (article != null) {
            startFragment(WebviewFragment.newInstanceWithData(
                    "示例应用用户注册协议", article.getContent(), 1));
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onRegisterSuccess() {
        // A successful registration returns to the previous screen.
        pop();
    }

    @OnClick(R.id.codeBtn)
    void getCode() {
        // The countdown starts only for a phone number that FormatUtils accepts. It starts before
        // the request is sent, so the button is disabled at once whatever the request's outcome.
        if (FormatUtils.validatePhoneNumber(getContext(), phoneEdt.getText().toString())) {
            startCountdown();
            mPresenter.requestSmsCode(phoneEdt.getText().toString());
        }
    }

    @OnClick(R.id.userBtn)
    void getDetail() {
        mPresenter.loadArticle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check is needed because a user who never requested a code leaves countdownDisposable
        // null.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();

        }
    }

    @OnClick(R.id.registerBtn)
    void register() {
        // The raw field text goes to the presenter in the order phone, password, invite code, SMS
        // code. The presenter's parameters must follow the same order.
        mPresenter.register(phoneEdt.getText().toString(), pswEdt.getText().toString(), inviteCodeEdt.getText().toString(), codeEdt.getText().toString());
    }

}
