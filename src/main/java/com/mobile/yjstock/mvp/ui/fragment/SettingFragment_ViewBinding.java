/*
 * ButterKnife binding that attaches a debounced click on resetPswBtn calling resetPsw and removes
 * it in unbind; no fragment fields are set, so the button is kept here only for that removal.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class SettingFragment_ViewBinding extends MySupportFragment_ViewBinding {
    private SettingFragment target;

    private View resetPswBtnView;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.resetPswBtn, "method 'resetPsw'");
        resetPswBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resetPsw();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws; otherwise the listener is cleared so the button no longer refers
        // back to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        resetPswBtnView.setOnClickListener(null);
        resetPswBtnView = null;

        super.unbind();
    }
}
