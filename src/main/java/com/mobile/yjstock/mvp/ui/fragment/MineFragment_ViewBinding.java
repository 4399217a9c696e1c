/*
 * Connects MineFragment's fields and click handler to its inflated layout, and undoes all of it in
 * unbind. The constructor looks up six display views by id as typed fields. It then takes each of
 * the eleven clickable ids, keeps its view in a field and attaches a debouncing listener that
 * forwards the clicked view to target.jump. unbind may run only once: it nulls the fragment's
 * fields, detaches every listener and then lets the base class clear its own bindings.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding extends MySupportFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    private MineFragment target;

    /**
     * Each of these per-button view fields is kept only so unbind can remove the listener attached
     * here.
     */
    private View messageBtnView;
    private View realNameBtnView;
    private View dealPswBtnView;
    private View accountBtnView;
    private View settingBtnView;
    private View capitalBtnView;
    private View integralBtnView;
    private View codeBtnView;
    private View rechargeBtnView;
    private View withdrawBtnView;
    private View personalBtnView;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        // The base class binds its own views before this class binds MineFragment's.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type. The quoted description names the field in that error.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", AppCompatTextView.class);
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.areaTv, "field 'areaTv'", AppCompatTextView.class);
        target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'balanceTv'", AppCompatTextView.class);
        target.integralTv = Utils.findRequiredViewAsType(source, R.id.integralTv, "field 'integralTv'", AppCompatTextView.class);
        target.codeTv = Utils.findRequiredViewAsType(source, R.id.codeTv, "field 'codeTv'", AppCompatTextView.class);
        target.profileImg = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImg'", CircleImageView.class);
        View view;
        // messageBtn is both a bound field and a click source, so it is found once as a plain View
        // and then cast for the field.
        view = Utils.findRequiredView(source, R.id.messageBtn, "field 'messageBtn' and method 'jump'");
        target.messageBtn = Utils.castView(view, R.id.messageBtn, "field 'messageBtn'", AppCompatImageView.class);
        messageBtnView = view;
        // The debouncing listener drops a further click that arrives before the main thread has
        // run again after the first. This keeps a double tap from opening two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so jump can switch on its id.
                target.jump(v);
            }
        });
        // The remaining buttons are not fields of the fragment. Only their views are kept here,
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.realNameBtn, "method 'jump'");
        realNameBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dealPswBtn, "method 'jump'");
        dealPswBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.accountBtn, "method 'jump'");
        accountBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingBtn, "method 'jump'");
        settingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.capitalBtn, "method 'jump'");
        capitalBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.integralBtn, "method 'jump'");
        integralBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.codeBtn, "method 'jump'");
        codeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rechargeBtn, "method 'jump'");
        rechargeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdrawBtn, "method 'jump'");
        withdrawBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personalBtn, "method 'jump'");
        personalBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump(v);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment _target = target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields so this object no longer points at the fragment.
        target = null;


        _target.nameTv = null;
        _target.areaTv = null;
        _target.balanceTv = null;
        _target.integralTv = null;
        _target.codeTv = null;
        _target.profileImg = null;
        _target.messageBtn = null;

        // Removing each listener drops the anonymous listener's reference to the fragment held by
        // views that may outlive it.
        messageBtnView.setOnClickListener(null);
        messageBtnView = null;
        realNameBtnView.setOnClickListener(null);
        realNameBtnView = null;
        dealPswBtnView.setOnClickListener(null);
        dealPswBtnView = null;
        accountBtnView.setOnClickListener(null);
        accountBtnView = null;
        settingBtnView.setOnClickListener(null);
        settingBtnView = null;
        capitalBtnView.setOnClickListener(null);
        capitalBtnView = null;
        integralBtnView.setOnClickListener(null);
        integralBtnView = null;
        codeBtnView.setOnClickListener(null);
        codeBtnView = null;
        rechargeBtnView.setOnClickListener(null);
        rechargeBtnView = null;
        withdrawBtnView.setOnClickListener(null);
        withdrawBtnView = null;
        personalBtnView.setOnClickListener(null);
        personalBtnView = null;

        // The base class clears its bindings last, after this class's fields.
        super.unbind();
    }
}
