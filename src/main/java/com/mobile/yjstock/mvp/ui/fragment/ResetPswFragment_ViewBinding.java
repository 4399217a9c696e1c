/*
 * Connects ResetPswFragment's three password fields and its reset button to the inflated layout,
 * with a debouncing listener that calls resetPsw. The button view is kept so unbind can detach
 * that listener. unbind works only once.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class ResetPswFragment_ViewBinding extends MySupportFragment_ViewBinding {
    private ResetPswFragment target;

    private View resetBtnView;

    /**
     * Lookups throw if an id is missing or the view has another type.
     */
    @UiThread
    public ResetPswFragment_ViewBinding(ResetPswFragment target, View source) {
        super(target, source);

        this.target = target;

        target.oldPswEdt = Utils.findRequiredViewAsType(source, R.id.oldPswEdt, "field 'oldPswEdt'", AppCompatEditText.class);
        target.pswEdt = Utils.findRequiredViewAsType(source, R.id.pswEdt, "field 'pswEdt'", AppCompatEditText.class);
        target.newPswEdt = Utils.findRequiredViewAsType(source, R.id.newPswEdt, "field 'newPswEdt'", AppCompatEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.resetBtn, "method 'resetPsw'");
        resetBtnView = view;
        // The debouncing listener ignores a repeat tap that arrives before the main thread has run
        // again after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resetPsw();
            }
        });
    }

    @Override
    public void unbind() {
        ResetPswFragment _target = target;
        // A second unbind throws because target was cleared by the first.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;


        _target.oldPswEdt = null;
        _target.pswEdt = null;
        _target.newPswEdt = null;

        // Detaching the listener drops the button's reference to the fragment before the base
        // class clears its own bindings.
        resetBtnView.setOnClickListener(null);
        resetBtnView = null;

        super.unbind();
    }
}
