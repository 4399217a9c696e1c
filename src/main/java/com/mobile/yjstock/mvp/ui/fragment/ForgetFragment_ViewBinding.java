/*
 * ButterKnife binding for the forgotten-password screen. The constructor fills the three input
 * fields and the code button, and wires debounced clicks on the code and reset buttons to getCode
 * and resetPsw. unbind reverses both: it nulls the fields, removes the listeners and drops the
 * views kept for that.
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

public class ForgetFragment_ViewBinding extends MySupportFragment_ViewBinding {
    private ForgetFragment target;

    /**
     * Kept only so unbind can remove the click listeners; the reset button has no field in the
     * fragment.
     */
    private View codeBtnView;
    private View resetBtnView;

    @UiThread
    public ForgetFragment_ViewBinding(ForgetFragment target, View source) {
        super(target, source);

        this.target = target;

        target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phoneEdt, "field 'phoneEdt'", AppCompatEditText.class);
        target.codeEdt = Utils.findRequiredViewAsType(source, R.id.codeEdt, "field 'codeEdt'", AppCompatEditText.class);
        target.pswEdt = Utils.findRequiredViewAsType(source, R.id.pswEdt, "field 'pswEdt'", XEditText.class);
        View view;
        // codeBtn is both a field and a click target, so it is found once, cast for the field and
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'getCode'");
        target.codeBtn = Utils.castView(view, R.id.codeBtn, "field 'codeBtn'", AppCompatButton.class);
        codeBtnView = view;
        // The debouncing listener ignores a click that follows another before the main thread has
        // cycled, which keeps a double tap from calling getCode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.resetBtn, "method 'resetPsw'");
        resetBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resetPsw();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetFragment _target = target;
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        _target.phoneEdt = null;
        _target.codeEdt = null;
        _target.pswEdt = null;
        _target.codeBtn = null;

        codeBtnView.setOnClickListener(null);
        codeBtnView = null;
        resetBtnView.setOnClickListener(null);
        resetBtnView = null;

        super.unbind();
    }
}
