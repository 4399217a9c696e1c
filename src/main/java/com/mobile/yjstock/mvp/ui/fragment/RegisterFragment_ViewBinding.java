/*
 * Connects RegisterFragment's four input fields and its code button to the inflated layout. It
 * attaches debouncing click listeners that call getCode, getDetail and register. Each clickable
 * view is kept so unbind can detach its listener. unbind works once: it nulls the fragment's
 * fields and listeners before the base class clears its own.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;
import com.xw.repo.XEditText;

public class RegisterFragment_ViewBinding extends MySupportFragment_ViewBinding {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private RegisterFragment target;

    private View codeBtnView;
    private View userBtnView;
    private View registerBtnView;

    @UiThread
    public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phoneEdt, "field 'phoneEdt'", AppCompatEditText.class);
        target.codeEdt = Utils.findRequiredViewAsType(source, R.id.codeEdt, "field 'codeEdt'", AppCompatEditText.class);
        target.pswEdt = Utils.findRequiredViewAsType(source, R.id.pswEdt, "field 'pswEdt'", XEditText.class);
        target.inviteCodeEdt = Utils.findRequiredViewAsType(source, R.id.inviteCodeEdt, "field 'inviteCodeEdt'", AppCompatEditText.class);
        View view;
        // codeBtn is found once and then cast, because it is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'getCode'");
        target.codeBtn = Utils.castView(view, R.id.codeBtn, "field 'codeBtn'", AppCompatButton.class);
        codeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // These handlers call methods that take no argument, so the clicked view is not
                // passed on.
                target.getCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.userBtn, "method 'getDetail'");
        userBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.registerBtn, "method 'register'");
        registerBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.register();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterFragment _target = target;
        // A second unbind throws because target was nulled by the first.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;


        _target.phoneEdt = null;
        _target.codeEdt = null;
        _target.pswEdt = null;
        _target.inviteCodeEdt = null;
        _target.codeBtn = null;

        // Each listener is detached and its view dropped so the views stop referencing the
        // fragment.
        codeBtnView.setOnClickListener(null);
        codeBtnView = null;
        userBtnView.setOnClickListener(null);
        userBtnView = null;
        registerBtnView.setOnClickListener(null);
        registerBtnView = null;

        super.unbind();
    }
}
