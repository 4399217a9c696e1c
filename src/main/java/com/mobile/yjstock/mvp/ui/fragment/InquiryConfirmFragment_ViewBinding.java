/*
 * Binds the views of an inflated layout to fields of InquiryConfirmFragment, and routes four
 * clickable views to its methods, using Butter Knife's helpers. The constructor is handed the
 * fragment and the root view. It lets the superclass bind first, then resolves every id under that
 * root and assigns the matching fragment field. It attaches debounced click listeners and finally
 * reads a string resource. unbind undoes this: it nulls the same fields, detaches the listeners,
 * then hands off to the superclass. It is valid only once per constructor call, because the stored
 * fragment reference doubles as the "still bound" flag.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;
import com.mobile.yjstock.mvp.ui.view.FlowViewHorizontal;

/**
 * Keeps the fragment and the four click-wired views so unbind can later clear fields and listeners
 * that the constructor set up.
 */
public class InquiryConfirmFragment_ViewBinding extends MySupportFragment_ViewBinding {
    /**
     * Non-null exactly while the bindings are live; unbind sets it to null, and a second unbind
     * sees that and throws.
     */
    private InquiryConfirmFragment fragment;
    /**
     * Held only so unbind can remove the listener that calls back into the fragment.
     */
    private View cancelButtonView;
    private View confirmButtonView;
    /**
     * hintTv1 and hintTv2 have no field on the fragment, so these references are the only way
     * unbind can reach their listeners.
     */
    private View hintTv1View;
    private View hintTv2View;

    /**
     * Touches views and sets listeners, so it must run on the main thread, with source being the
     * root the layout ids are searched under.
     */
    @UiThread
    public InquiryConfirmFragment_ViewBinding(final InquiryConfirmFragment fragment, View source) {
        // The superclass binds its own members first; unbind mirrors this by calling super.unbind
        // last.
        super(fragment, source);
        this.fragment = fragment;
        // Each lookup throws IllegalStateException when the id is absent under source or the view
        // is not of the given class. The quoted text names the field in that error, so a layout
        // missing any of these ids fails here rather than later with a NullPointerException.
        fragment.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
        fragment.stockNameTv = Utils.findRequiredViewAsType(source, R.id.stockNameTv, "field 'stockNameTv'", AppCompatTextView.class);
        fragment.productCategoryTv = Utils.findRequiredViewAsType(source, R.id.productCategoryTv, "field 'productCategoryTv'", AppCompatTextView.class);
        fragment.iscallTv = Utils.findRequiredViewAsType(source, R.id.iscallTv, "field 'iscallTv'", AppCompatTextView.class);
        fragment.stockCodeTv = Utils.findRequiredViewAsType(source, R.id.stockCodeTv, "field 'stockCodeTv'", AppCompatTextView.class);
        fragment.productTypeTv = Utils.findRequiredViewAsType(source, R.id.productTypeTv, "field 'productTypeTv'", AppCompatTextView.class);
        fragment.productTimeLimitTv = Utils.findRequiredViewAsType(source, R.id.productTimeLimitTv, "field 'productTimeLimitTv'", AppCompatTextView.class);
        fragment.ordernoTv = Utils.findRequiredViewAsType(source, R.id.ordernoTv, "field 'ordernoTv'", AppCompatTextView.class);
        fragment.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.priceTypeTv, "field 'priceTypeTv'", AppCompatTextView.class);
        fragment.marketTv = Utils.findRequiredViewAsType(source, R.id.marketTv, "field 'marketTv'", AppCompatTextView.class);
        fragment.weightTv = Utils.findRequiredViewAsType(source, R.id.weightTv, "field 'weightTv'", AppCompatTextView.class);
        fragment.inquiryRefPriceTv = Utils.findRequiredViewAsType(source, R.id.inquiryRefPriceTv, "field 'inquiryRefPriceTv'", AppCompatTextView.class);
        fragment.offerPriceTv = Utils.findRequiredViewAsType(source, R.id.offerPriceTv, "field 'offerPriceTv'", AppCompatTextView.class);
        fragment.buyPoundageTv = Utils.findRequiredViewAsType(source, R.id.buyPoundageTv, "field 'buyPoundageTv'", AppCompatTextView.class);
        fragment.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", AppCompatTextView.class);
        fragment.inquiryTimeTv = Utils.findRequiredViewAsType(source, R.id.inquiryTimeTv, "field 'inquiryTimeTv'", AppCompatTextView.class);
        fragment.offerTimeTv = Utils.findRequiredViewAsType(source, R.id.offerTimeTv, "field 'offerTimeTv'", AppCompatTextView.class);
        fragment.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", AppCompatTextView.class);
        fragment.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", AppCompatTextView.class);
        fragment.offerPriceHintTv = Utils.findRequiredViewAsType(source, R.id.offerPriceHintTv, "field 'offerPriceHintTv'", AppCompatTextView.class);
        fragment.buyConfirmNumberTv = Utils.findRequiredViewAsType(source, R.id.buyConfirmNumberTv, "field 'buyConfirmNumberTv'", AppCompatTextView.class);
        fragment.positionNumberTv = Utils.findRequiredViewAsType(source, R.id.positionNumberTv, "field 'positionNumberTv'", AppCompatTextView.class);
        fragment.buyPayTimeTv = Utils.findRequiredViewAsType(source, R.id.buyPayTimeTv, "field 'buyPayTimeTv'", AppCompatTextView.class);
        fragment.buyEndTimeTv = Utils.findRequiredViewAsType(source, R.id.buyEndTimeTv, "field 'buyEndTimeTv'", AppCompatTextView.class);
        fragment.sellNumberTv = Utils.findRequiredViewAsType(source, R.id.sellNumberTv, "field 'sellNumberTv'", AppCompatTextView.class);
        fragment.applyTimeTv = Utils.findRequiredViewAsType(source, R.id.applyTimeTv, "field 'applyTimeTv'", AppCompatTextView.class);
        fragment.totalHintTv = Utils.findRequiredViewAsType(source, R.id.totalHintTv, "field 'totalHintTv'", AppCompatTextView.class);
        fragment.hintTv = Utils.findRequiredViewAsType(source, R.id.hintTv, "field 'hintTv'", AppCompatTextView.class);
        fragment.payTv = Utils.findRequiredViewAsType(source, R.id.payTv, "field 'payTv'", AppCompatTextView.class);
        fragment.poundageTv = Utils.findRequiredViewAsType(source, R.id.poundageTv, "field 'poundageTv'", AppCompatTextView.class);
        fragment.payHintTv = Utils.findRequiredViewAsType(source, R.id.payHintTv, "field 'payHintTv'", AppCompatTextView.class);
        // The rows from here on are LinearLayout containers, each holding one label and value
        // pair. They are kept so the fragment can show or hide a whole row, not just its text.
        fragment.ordernoItem = Utils.findRequiredViewAsType(source, R.id.ordernoItem, "field 'ordernoItem'", LinearLayout.class);
        fragment.priceTypeItem = Utils.findRequiredViewAsType(source, R.id.priceTypeItem, "field 'priceTypeItem'", LinearLayout.class);
        fragment.marketItem = Utils.findRequiredViewAsType(source, R.id.marketItem, "field 'marketItem'", LinearLayout.class);
        fragment.weightItem = Utils.findRequiredViewAsType(source, R.id.weightItem, "field 'weightItem'", LinearLayout.class);
        fragment.inquiryRefPriceItem = Utils.findRequiredViewAsType(source, R.id.inquiryRefPriceItem, "field 'inquiryRefPriceItem'", LinearLayout.class);
        fragment.offerPriceItem = Utils.findRequiredViewAsType(source, R.id.offerPriceItem, "field 'offerPriceItem'", LinearLayout.class);
        fragment.buyPoundageItem = Utils.findRequiredViewAsType(source, R.id.buyPoundageItem, "field 'buyPoundageItem'", LinearLayout.class);
        fragment.numberItem = Utils.findRequiredViewAsType(source, R.id.numberItem, "field 'numberItem'", LinearLayout.class);
        fragment.buyConfirmNumberItem = Utils.findRequiredViewAsType(source, R.id.buyConfirmNumberItem, "field 'buyConfirmNumberItem'", LinearLayout.class);
        fragment.positionNumberItem = Utils.findRequiredViewAsType(source, R.id.positionNumberItem, "field 'positionNumberItem'", LinearLayout.class);
        fragment.inquiryTimeItem = Utils.findRequiredViewAsType(source, R.id.inquiryTimeItem, "field 'inquiryTimeItem'", LinearLayout.class);
        fragment.offerTimeItem = Utils.findRequiredViewAsType(source, R.id.offerTimeItem, "field 'offerTimeItem'", LinearLayout.class);
        fragment.statusItem = Utils.findRequiredViewAsType(source, R.id.statusItem, "field 'statusItem'", LinearLayout.class);
        fragment.buyPayTimeItem = Utils.findRequiredViewAsType(source, R.id.buyPayTimeItem, "field 'buyPayTimeItem'", LinearLayout.class);
        fragment.buyEndTimeItem = Utils.findRequiredViewAsType(source, R.id.buyEndTimeItem, "field 'buyEndTimeItem'", LinearLayout.class);
        fragment.sellNumberItem = Utils.findRequiredViewAsType(source, R.id.sellNumberItem, "field 'sellNumberItem'", LinearLayout.class);
        fragment.applyTimeItem = Utils.findRequiredViewAsType(source, R.id.applyTimeItem, "field 'applyTimeItem'", LinearLayout.class);
        fragment.totalItem = Utils.findRequiredViewAsType(source, R.id.totalItem, "field 'totalItem'", LinearLayout.class);
        fragment.payItem = Utils.findRequiredViewAsType(source, R.id.payItem, "field 'payItem'", LinearLayout.class);
        fragment.btnItem = Utils.findRequiredViewAsType(source, R.id.btnItem, "field 'btnItem'", LinearLayout.class);
        // Reused for the views that need both a field and a click handler, or a handler only,
        // since the found View must be kept as well as cast.
        View view;
        // Found and cast in two steps, because the untyped View is both stored for unbind and
        // given a listener, while the fragment field gets the typed AppCompatButton.
        view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'confirm'");
        fragment.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", AppCompatButton.class);
        confirmButtonView = view;
        // DebouncingOnClickListener shares one enabled flag across all such listeners and drops
        // clicks until the main thread re-enables it. A fast double tap on confirm therefore calls
        // confirm() once, and a tap on cancel in the same moment is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final fragment parameter, which is why
                // unbind must clear it to let the fragment be released.
                fragment.confirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'cancel'");
        fragment.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", AppCompatButton.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.cancel();
            }
        });
        // stepView uses the app's own FlowViewHorizontal class, so the layout must declare that
        // exact type at this id, or the cast check throws.
        fragment.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", FlowViewHorizontal.class);
        fragment.descLayout = Utils.findRequiredViewAsType(source, R.id.descLayout, "field 'descLayout'", LinearLayout.class);
        fragment.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
        fragment.hintLayout = Utils.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", LinearLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.nowpriceTv = Utils.findRequiredViewAsType(source, R.id.nowpriceTv, "field 'nowpriceTv'", AppCompatTextView.class);
        // Click target only: no fragment field is assigned, so the fragment can react to taps on
        // this text but cannot otherwise reach the view.
        view = Utils.findRequiredView(source, R.id.hintTv1, "method 'showCooperationAgreement'");
        hintTv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.showCooperationAgreement();
            }
        });
        // Same pattern as hintTv1, but it calls showSafetyTips instead of
        // showCooperationAgreement.
        view = Utils.findRequiredView(source, R.id.hintTv2, "method 'showSafetyTips'");
        hintTv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.showSafetyTips();
            }
        });
        // A resource string rather than a view, read through the root view's context. It is not a
        // binding, so unbind leaves it in place.
        fragment.numUnit = source.getContext().getResources().getString(R.string.num_unit);
    }

    /**
     * Must follow the constructor exactly once. The order clears the fragment's view fields first,
     * then detaches listeners, then releases the superclass's bindings.
     */
    @Override
    public void unbind() {
        // Copying to a local and nulling the field at once makes a second call hit the check and
        // throw, instead of nulling fields twice or calling setOnClickListener on views already
        // set to null.
        InquiryConfirmFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        // Nulling each view field lets the view tree be collected while the fragment object lives
        // on. After this, fragment code that reads these fields gets null.
        fragment.titleTv = null;
        fragment.stockNameTv = null;
        fragment.productCategoryTv = null;
        fragment.iscallTv = null;
        fragment.stockCodeTv = null;
        fragment.productTypeTv = null;
        fragment.productTimeLimitTv = null;
        fragment.ordernoTv = null;
        fragment.priceTypeTv = null;
        fragment.marketTv = null;
        fragment.weightTv = null;
        fragment.inquiryRefPriceTv = null;
        fragment.offerPriceTv = null;
        fragment.buyPoundageTv = null;
        fragment.numberTv = null;
        fragment.inquiryTimeTv = null;
        fragment.offerTimeTv = null;
        fragment.statusTv = null;
        fragment.totalTv = null;
        fragment.offerPriceHintTv = null;
        fragment.buyConfirmNumberTv = null;
        fragment.positionNumberTv = null;
        fragment.buyPayTimeTv = null;
        fragment.buyEndTimeTv = null;
        fragment.sellNumberTv = null;
        fragment.applyTimeTv = null;
        fragment.totalHintTv = null;
        fragment.hintTv = null;
        fragment.payTv = null;
        fragment.poundageTv = null;
        fragment.payHintTv = null;
        fragment.ordernoItem = null;
        fragment.priceTypeItem = null;
        fragment.marketItem = null;
        fragment.weightItem = null;
        fragment.inquiryRefPriceItem = null;
        fragment.offerPriceItem = null;
        fragment.buyPoundageItem = null;
        fragment.numberItem = null;
        fragment.buyConfirmNumberItem = null;
        fragment.positionNumberItem = null;
        fragment.inquiryTimeItem = null;
        fragment.offerTimeItem = null;
        fragment.statusItem = null;
        fragment.buyPayTimeItem = null;
        fragment.buyEndTimeItem = null;
        fragment.sellNumberItem = null;
        fragment.applyTimeItem = null;
        fragment.totalItem = null;
        fragment.payItem = null;
        fragment.btnItem = null;
        // The two buttons were bound through the untyped view path but are cleared like the
        // others. Their listeners are removed separately below.
        fragment.confirmBtn = null;
        fragment.cancelBtn = null;
        fragment.stepView = null;
        fragment.descLayout = null;
        fragment.contentLayout = null;
        fragment.hintLayout = null;
        fragment.recyclerView = null;
        // numUnit is absent from this list on purpose, since it holds a string, not a view.
        fragment.nowpriceTv = null;

        // Removing the listener drops the view's hold on the anonymous class, and with it on the
        // captured fragment. The stored reference is then nulled too.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        // hintTv1 and hintTv2 have no fragment field, so only their listener and stored reference
        // need clearing.
        hintTv1View.setOnClickListener(null);
        hintTv1View = null;
        hintTv2View.setOnClickListener(null);
        hintTv2View = null;
        // Called last so the superclass releases its own bindings only after this class has
        // finished with the shared fragment.
        super.unbind();
    }
}
