/*
 * Collects the inputs for a stock price inquiry and hands them to InquiryPresenter, which answers
 * through the ReferPriceView callbacks. initData sets local option and direction choices and asks
 * the presenter for three dictionaries. When the fragment was created with an order, initData
 * copies that order's choices and stock over the defaults. showDictInfoList fills the product
 * type, deal and term lists as each one arrives, the pickers let the user change any choice, and
 * showSelectedValues refreshes the five labels. Entering a stock fetches its quote, and the
 * inquiry button sends the text fields and the five selected ids to calculateReferPrice, whose
 * result opens the confirmation screen.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.data.entity.CalReferPriceRes;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.DictInfRes;
import com.mobile.yjstock.data.entity.StockInfoRes;
import com.mobile.yjstock.di.DaggerInquiryComponent;
import com.mobile.yjstock.di.module.InquiryModule;
import com.mobile.yjstock.mvp.contract.ReferPriceContract;
import com.mobile.yjstock.mvp.presenter.InquiryPresenter;
import com.mobile.yjstock.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 询价Fragment
 */
public class InquiryFragment extends MySupportFragment<InquiryPresenter> implements ReferPriceContract.ReferPriceView {

    /**
     * Argument key that initData reads; createWithOrder writes the order under the same literal
     * string, so the two must stay equal.
     */
    public static String orderKey = "order";

    @BindView(R.id.stockNameEdt)
    AppCompatEditText stockNameEdt;
    @BindView(R.id.stockCodeEdt)
    AppCompatEditText stockCodeEdt;
    @BindView(R.id.stockCountEdt)
    AppCompatEditText stockCountEdt;
    @BindView(R.id.productTypeTv)
    AppCompatTextView productTypeTv;
    @BindView(R.id.optionTv)
    AppCompatTextView optionTv;
    @BindView(R.id.dealTv)
    AppCompatTextView dealTv;
    @BindView(R.id.upDownTv)
    AppCompatTextView upDownTv;
    @BindView(R.id.timeTv)
    AppCompatTextView timeTv;
    @BindView(R.id.nowPriceTv)
    AppCompatTextView nowPriceTv;
    @BindView(R.id.marketTv)
    AppCompatTextView marketTv;

    /**
     * Picker sources: initData fills optionList and upDownList locally, and showDictInfoList fills
     * the other three from presenter results.
     */
    List<DictInfRes> optionList = new ArrayList<>();
    List<DictInfRes> dealList = new ArrayList<>();
    List<DictInfRes> timeList = new ArrayList<>();
    List<DictInfRes> productTypeList = new ArrayList<>();
    List<DictInfRes> upDownList = new ArrayList<>();

    //选中的产品类型
    private int productCategoryId;
    private String productTypeName;
    //选中的期权类型
    private int optionId;
    private String optionName;
    //选中的成交类型
    private int dealId;
    private String dealName;
    //选中的涨跌场方向
    private int upDownId;
    private String upDownName;
    //期限Id
    private int timeId;
    private String timeName;

    //跟单询价id
    private String followedOrderId;
    //跟单询价订单对象
    DealRes.DealDetailRes order;

    /**
     * Last quoted price set by showStockInfo; it stays 0 until a quote arrives, so a count typed
     * earlier shows a market value of 0.
     */
    double nowPrice;

    /**
     * Builds a fragment that follows an existing order: initData takes the stock and selections
     * from it instead of the defaults, and showReferPrice attaches the order's id to the result.
     */
    public static InquiryFragment createWithOrder(DealRes.DealDetailRes order) {
        InquiryFragment fragment = new InquiryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a fragment with no arguments, so initData keeps the default selections and
     * showDictInfoList may replace them with the first dictionary entries.
     */
    public static InquiryFragment newInstance() {
        InquiryFragment fragment = new InquiryFragment();
        return fragment;
    }

    /**
     * Copies the five stored names into their labels; it is called after defaults, order values or
     * new dictionary data change them, while the picker callbacks set their own label directly.
     */
    private void showSelectedValues() {
        productTypeTv.setText(productTypeName);
        optionTv.setText(optionName);
        dealTv.setText(dealName);
        upDownTv.setText(upDownName);
        timeTv.setText(timeName);
    }

    /**
     * Each picker callback writes both name and id so that a later showSelectedValues or submit
     * uses the user's choice. The position indexes the list as it was when the picker was shown;
     * a dictionary picker is not shown before its list has arrived.
     */
    private void showProductTypePicker() {
        if (productTypeList.isEmpty()) {
            return;
        }
        // options1 indexes productTypeList, and the label, name and id all come from that one
        // entry so they cannot disagree; the other pickers follow the same pattern.
        OptionsPickerView productTypePickerView = new OptionsPickerView.Builder(mActivity, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            productTypeTv.setText(productTypeList.get(options1).getPickerViewText());
            productTypeName = productTypeList.get(options1).getPickerViewText();
            productCategoryId = productTypeList.get(options1).getId();
        }).build();
        productTypePickerView.setPicker(productTypeList);
        productTypePickerView.show();
    }

    private void showUpDownPicker() {
        OptionsPickerView upDownPickerView = new OptionsPickerView.Builder(mActivity, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            upDownTv.setText(upDownList.get(options1).getPickerViewText());
            upDownName = upDownList.get(options1).getPickerViewText();
            upDownId = upDownList.get(options1).getId();
        }).build();
        upDownPickerView.setPicker(upDownList);
        upDownPickerView.show();
    }

    private void showDealPicker() {
        if (dealList.isEmpty()) {
            return;
        }
        OptionsPickerView dealPickerView = new OptionsPickerView.Builder(mActivity, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            dealTv.setText(dealList.get(options1).getPickerViewText());
            dealName = dealList.get(options1).getPickerViewText();
            dealId = dealList.get(options1).getId();
        }).build();
        dealPickerView.setPicker(dealList);
        dealPickerView.show();
    }

    private void showOptionPicker() {
        OptionsPickerView optionPickerView = new OptionsPickerView.Builder(mActivity, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            optionTv.setText(optionList.get(options1).getPickerViewText());
            optionName = optionList.get(options1).getPickerViewText();
            optionId = optionList.get(options1).getId();
        }).build();
        optionPickerView.setPicker(optionList);
        optionPickerView.show();
    }

    private void showTimePicker() {
        if (timeList.isEmpty()) {
            return;
        }
        OptionsPickerView timePickerView = new OptionsPickerView.Builder(mActivity, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            timeTv.setText(timeList.get(options1).getPickerViewText());
            timeName = timeList.get(options1).getPickerViewText();
            timeId = timeList.get(options1).getId();
        }).build();
        timePickerView.setPicker(timeList);
        timePickerView.show();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inquiry, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Option style and direction have fixed local entries, so their defaults can be set
        // without waiting for the network.
        optionList.add(new DictInfRes(1, "美式"));
        upDownList.add(new DictInfRes(1, "看涨"));
        upDownList.add(new DictInfRes(0, "看跌"));
        // Requests the three dictionaries; showDictInfoList routes each result by its type number,
        // with 8 filling product types, 18 deal types and 10 terms.
        mPresenter.loadDictInfo(8);
        mPresenter.loadDictInfo(18);
        mPresenter.loadDictInfo(10);
        // These ids equal the id of index 0 in each local list, so id and name start out in
        // agreement.
        optionId = 1;
        upDownId = 1;
        optionName = optionList.get(0).getName();
        upDownName = upDownList.get(0).getName();
        // When an order was passed, every selection, the followed order id and the three text
        // fields come from it, and queryStockInfo fetches a live quote for its stock code.
        Bundle bundle = getArguments();
        if (bundle != null) {
            order = (DealRes.DealDetailRes) bundle.getSerializable(orderKey);
            if (order != null) {
                productCategoryId = order.getProductCategory();
                productTypeName = order.getProductCategoryName();
                optionName = order.getProductTypeName();
                optionId = order.getProductType();
                dealId = order.getPriceType();
                dealName = order.getPriceTypeName();
                upDownName = order.getIscallName();
                upDownId = order.getIscall();
                timeName = order.getProductTimeLimitName();
                timeId = order.getProductTimeLimit();
                followedOrderId = order.getId();
                // The name is set before the code because the code field's watcher only queries
                // while the name is empty; when the order carries a stock name, the queryStockInfo
                // below is the only request.
                stockNameEdt.setText(order.getStockName());
                stockCodeEdt.setText(order.getStockCode());
                // Concatenating with an empty string turns the numeric count into text; setting it
                // also fires onTextCountChanged, which uses nowPrice and shows 0 until the quote
                // arrives.
                stockCountEdt.setText("" + order.getInquiryNumber());
                mPresenter.queryStockInfo(order.getStockCode());
                showSelectedValues();
            }
        } else {
            showSelectedValues();
        }
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerInquiryComponent.builder()
                .appComponent(appComponent)
                .inquiryModule(new InquiryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDictInfoList(int type, List<DictInfRes> data) {
        // Each result replaces its list wholesale, and its first entry becomes the default only
        // when no order is being followed, so an order's choices survive dictionaries that arrive
        // later.
        if (type == 8) {
            productTypeList.clear();
            productTypeList.addAll(data);
            if (order == null) {
                productTypeName = data.get(0).getName();
                productCategoryId = data.get(0).getId();
            }
        } else if (type == 18) {
            dealList.clear();
            dealList.addAll(data);
            if (order == null) {
                dealName = data.get(0).getName();
                dealId = data.get(0).getId();
            }
        } else if (type == 10) {
            timeList.clear();
            timeList.addAll(data);
            if (order == null) {
                timeName = data.get(0).getName();
                timeId = data.get(0).getId();
            }
        }
        // Runs for every type, so the labels show whatever defaults exist after each response; a
        // type other than 8, 18 or 10 only repaints.
        showSelectedValues();
    }

    @Override
    public void showReferPrice(CalReferPriceRes calReferPriceRes) {
        // An empty followedOrderId means a fresh inquiry, and the result is passed on unchanged.
        if (!TextUtils.isEmpty(followedOrderId)) {
            calReferPriceRes.setFollewedOrderId(followedOrderId);
        }
        // Opens InquiryConfirmFragment with the result through startWithPop, so this form is
        // replaced instead of kept underneath.
        startWithPop(InquiryConfirmFragment.newInstanceWithReferPrice(calReferPriceRes));
    }

    @Override
    public void showStockInfo(StockInfoRes stockInfoRes) {
        // The name is set before the code so that, when the returned name is non-empty, the code
        // field's watcher sees a filled name and does not start another query.
        stockNameEdt.setText(stockInfoRes.getName());
        stockCodeEdt.setText(stockInfoRes.getCode());
        nowPriceTv.setText(FormatUtils.formatGroupedAmount(stockInfoRes.getNowPrice(), true));
        nowPrice = stockInfoRes.getNowPrice();
        // The market value is price times the typed count, for example a price of 12.5 and a count
        // of 200 give 2500; with no count, the label keeps its previous text.
        if (!TextUtils.isEmpty(stockCountEdt.getText().toString())) {
            String count = stockCountEdt.getText().toString();
            marketTv.setText(FormatUtils.formatGroupedAmount(
                    stockInfoRes.getNowPrice() * Double.valueOf(count), true));
        }
    }

    @OnClick({R.id.productTypeItem, R.id.optionItem, R.id.upDownItem,
            R.id.dealItem, R.id.timeItem, R.id.enquiryBtn})
    void itemClick(View view) {
        // The five item rows open their pickers. The button sends the raw text of the three fields
        // with the current ids, so any choice left untouched goes out as its default or as the
        // order's value.
        switch (view.getId()) {
            case R.id.productTypeItem:
                showProductTypePicker();
                break;
            case R.id.optionItem:
                showOptionPicker();
                break;
            case R.id.upDownItem:
                showUpDownPicker();
                break;
            case R.id.dealItem:
                showDealPicker();
                break;
            case R.id.timeItem:
                showTimePicker();
                break;
            case R.id.enquiryBtn:
                mPresenter.calculateReferPrice(stockCodeEdt.getText().toString(), stockNameEdt.getText().toString(),
                        stockCountEdt.getText().toString(), optionId, productCategoryId, upDownId, timeId, dealId);
                break;
        }
    }

    @OnEditorAction({R.id.stockNameEdt, R.id.stockCodeEdt})
    boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        // Only the search action starts a quote query and is reported as handled; other actions
        // return false and keep their default behaviour. Both fields pass their own text to the
        // same query.
        boolean handled = false;
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            switch (textView.getId()) {
                case R.id.stockNameEdt:
                    mPresenter.queryStockInfo(textView.getText().toString());
                    break;
                case R.id.stockCodeEdt:
                    mPresenter.queryStockInfo(textView.getText().toString());
                    break;
            }
            handled = true;
        }
        return handled;
    }

    @OnTextChanged(R.id.stockCodeEdt)
    void onTextChanged(CharSequence text, int start, int before, int count) {
        // Once the code reaches six characters, for example on the sixth digit of 600000, a quote
        // is requested. This happens only while the name field is empty, so editing the code after
        // a name is filled does not query again.
        if (!TextUtils.isEmpty(text) && text.length() >= 6) {
            if (TextUtils.isEmpty(stockNameEdt.getText().toString())) {
                mPresenter.queryStockInfo(text.toString());
            }
        }
    }

    @OnTextChanged(R.id.stockCountEdt)
    void onTextCountChanged(CharSequence text, int start, int before, int count) {
        // Recomputes the market value from the stored nowPrice on each non-empty change, for
        // example nowPrice 8.0 and count 50 give 400; clearing the field leaves the last value
        // shown.
        if (!TextUtils.isEmpty(text)) {
            String stockCount = stockCountEdt.getText().toString();
            marketTv.setText(FormatUtils.formatGroupedAmount(nowPrice * Double.valueOf(stockCount), true));
        }
    }

}
