/*
 * Shows one screen in two modes chosen by the TYPE_KEY argument: confirming a priced inquiry
 * before it is submitted (mode 0) or showing one deal's detail (mode 1). initData reads the
 * serialized argument and, for a deal, maps its status code to a display stage and a progress
 * step. It then fills the summary fields, the per-status description rows and a three-column
 * profit table, and asks the presenter for the full deal detail, which returns through
 * showDealDetail and repaints everything. The stage and step drive which rows and progress marker
 * are shown, while the raw status code decides which buttons are enabled. Presenter results arrive
 * through the TradeFeeView callbacks, and a trade or cancel success leaves this screen.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.dinus.com.itemdecoration.GridDividerItemDecoration;

import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.di.DaggerInquiryConfirmComponent;
import com.mobile.yjstock.di.module.InquiryConfirmModule;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.data.entity.ArticleRes;
import com.mobile.yjstock.data.entity.CalReferPriceRes;
import com.mobile.yjstock.data.entity.CalTradeFeeRes;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.InquiryDescRes;
import com.mobile.yjstock.model.ErrorCode;
import com.mobile.yjstock.mvp.contract.TradeFeeContract;
import com.mobile.yjstock.mvp.presenter.InquiryConfirmPresenter;
import com.mobile.yjstock.mvp.ui.adapter.TableAdapter;
import com.mobile.yjstock.mvp.ui.view.FlowViewHorizontal;
import com.mobile.yjstock.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

public class InquiryConfirmFragment extends MySupportFragment<InquiryConfirmPresenter> implements TradeFeeContract.TradeFeeView {

    @BindView(R.id.cancelBtn)
    AppCompatButton cancelBtn;
    @BindView(R.id.confirmBtn)
    AppCompatButton confirmBtn;
    @BindView(R.id.stepView)
    FlowViewHorizontal stepView;
    @BindView(R.id.titleTv)
    AppCompatTextView titleTv;
    @BindView(R.id.hintTv)
    AppCompatTextView hintTv;
    @BindView(R.id.hintLayout)
    LinearLayout hintLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.iscallTv)
    AppCompatTextView iscallTv;
    @BindView(R.id.stockNameTv)
    AppCompatTextView stockNameTv;
    @BindView(R.id.stockCodeTv)
    AppCompatTextView stockCodeTv;
    @BindView(R.id.productTypeTv)
    AppCompatTextView productTypeTv;
    @BindView(R.id.productTimeLimitTv)
    AppCompatTextView productTimeLimitTv;
    @BindView(R.id.statusTv)
    AppCompatTextView statusTv;
    @BindView(R.id.priceTypeTv)
    AppCompatTextView priceTypeTv;
    @BindView(R.id.marketTv)
    AppCompatTextView marketTv;
    @BindView(R.id.payTv)
    AppCompatTextView payTv;
    @BindView(R.id.weightTv)
    AppCompatTextView weightTv;
    @BindView(R.id.payHintTv)
    AppCompatTextView payHintTv;
    @BindView(R.id.numberTv)
    AppCompatTextView numberTv;
    @BindView(R.id.totalTv)
    AppCompatTextView totalTv;
    @BindView(R.id.inquiryRefPriceTv)
    AppCompatTextView inquiryRefPriceTv;
    @BindView(R.id.buyPoundageTv)
    AppCompatTextView buyPoundageTv;
    @BindView(R.id.productCategoryTv)
    AppCompatTextView productCategoryTv;
    @BindView(R.id.btnItem)
    LinearLayout btnItem;
    @BindView(R.id.nowpriceTv)
    AppCompatTextView nowpriceTv;
    @BindView(R.id.offerPriceTv)
    AppCompatTextView offerPriceTv;
    @BindView(R.id.offerPriceHintTv)
    AppCompatTextView offerPriceHintTv;
    @BindView(R.id.totalHintTv)
    AppCompatTextView totalHintTv;
    @BindView(R.id.numberItem)
    LinearLayout numberItem;
    @BindView(R.id.marketItem)
    LinearLayout marketItem;
    @BindView(R.id.offerPriceItem)
    LinearLayout offerPriceItem;
    @BindView(R.id.inquiryRefPriceItem)
    LinearLayout inquiryRefPriceItem;
    @BindView(R.id.positionNumberItem)
    LinearLayout positionNumberItem;
    @BindView(R.id.poundageTv)
    AppCompatTextView poundageTv;
    @BindView(R.id.descLayout)
    LinearLayout descLayout;
    @BindView(R.id.sellNumberItem)
    LinearLayout sellNumberItem;
    @BindView(R.id.buyPoundageItem)
    LinearLayout buyPoundageItem;
    @BindView(R.id.inquiryTimeItem)
    LinearLayout inquiryTimeItem;
    @BindView(R.id.offerTimeItem)
    LinearLayout offerTimeItem;
    @BindView(R.id.inquiryTimeTv)
    AppCompatTextView inquiryTimeTv;
    @BindView(R.id.offerTimeTv)
    AppCompatTextView offerTimeTv;
    @BindView(R.id.buyEndTimeItem)
    LinearLayout buyEndTimeItem;
    @BindView(R.id.buyEndTimeTv)
    AppCompatTextView buyEndTimeTv;
    @BindView(R.id.sellNumberTv)
    AppCompatTextView sellNumberTv;
    @BindView(R.id.applyTimeItem)
    LinearLayout applyTimeItem;
    @BindView(R.id.applyTimeTv)
    AppCompatTextView applyTimeTv;
    @BindView(R.id.payItem)
    LinearLayout payItem;
    @BindView(R.id.totalItem)
    LinearLayout totalItem;
    @BindView(R.id.positionNumberTv)
    AppCompatTextView positionNumberTv;
    @BindView(R.id.buyConfirmNumberItem)
    LinearLayout buyConfirmNumberItem;
    @BindView(R.id.buyConfirmNumberTv)
    AppCompatTextView buyConfirmNumberTv;
    @BindView(R.id.statusItem)
    LinearLayout statusItem;
    @BindView(R.id.ordernoTv)
    AppCompatTextView ordernoTv;
    @BindView(R.id.ordernoItem)
    LinearLayout ordernoItem;
    @BindView(R.id.weightItem)
    LinearLayout weightItem;
    @BindView(R.id.priceTypeItem)
    LinearLayout priceTypeItem;
    @BindString(R.string.num_unit)
    String numUnit;
    @BindView(R.id.buyPayTimeItem)
    LinearLayout buyPayTimeItem;
    @BindView(R.id.buyPayTimeTv)
    AppCompatTextView buyPayTimeTv;

    /**
     * The same key holds either a CalReferPriceRes or a DealDetailRes; the int under TYPE_KEY (0
     * or 1) tells initData which type to cast it to, so the two keys must always be written
     * together, as both factories do.
     */
    public static String DATA_KEY = "CalReferPriceRes";
    public static String TYPE_KEY = "TYPE";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Only inflates the layout; views are bound by the base class and filled later in initData.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inquiry_confirm, container, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showTradeDictInfo(int dictType, String msg) {
        // The dictionary text is shown in the hint text instead of a dialog.
        hintTv.setText(msg);
    }

    private CalReferPriceRes referPriceRes;
    private DealRes.DealDetailRes dealDetail;
    private int mode;//0询价确认 1交易详情
    //按展示阶段分组的状态码
    int[][] stageStatusCodes = {
            {10, 11, 13, 14},
            {12, 21, 22, 24, 25, 26},
            {23},
            {31, 32, 35},
            {33, 34}
    };

    //按进度步骤分组的状态码
    int[][] stepStatusCodes = {
            {10},
            {11, 13, 14},
            {12},
            {21, 22, 24, 25, 26},
            {23},
            {31, 32, 34, 35},
            {33}
    };

    /**
     * Kept as Integer[] rather than int[] so that Arrays.asList yields a List of numbers and
     * contains can match the status; with int[] the list would hold the array itself and never
     * match.
     */
    Integer[] sellStatusCodes = {31, 32, 33, 34, 35};
    /**
     * Both stay 0 when the status matches no code, so an unknown status is shown as the first
     * stage and step. They are set only in initData from the argument's status and are not
     * recomputed when showDealDetail delivers a fresh detail.
     */
    int stage, step;

    /**
     * Builds the mode 0 screen; updateViews in that mode reads referPriceRes without a null check,
     * so priceRes must not be null.
     */
    public static InquiryConfirmFragment newInstanceWithReferPrice(CalReferPriceRes priceRes) {
        InquiryConfirmFragment fragment = new InquiryConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_KEY, priceRes);
        bundle.putInt(TYPE_KEY, 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the mode 1 screen; initData reads the deal's status right away, so dealRes must not
     * be null.
     */
    public static InquiryConfirmFragment newInstanceWithDeal(DealRes.DealDetailRes dealRes) {
        InquiryConfirmFragment fragment = new InquiryConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_KEY, dealRes);
        bundle.putInt(TYPE_KEY, 1);
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Order matters here: mode and the stage and step come first because updateViews reads them,
     * and the text fields are filled after updateViews because updateViews itself only sets the
     * mode-dependent rows.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mode = bundle.getInt(TYPE_KEY);
        // Asked for in both modes; the answer's text lands in hintTv through showTradeDictInfo.
        mPresenter.queryDictInfo(50);

        if (mode == 0) {
            referPriceRes = (CalReferPriceRes) bundle.getSerializable(DATA_KEY);
            titleTv.setText("询价确认");
        } else if (mode == 1) {
            titleTv.setText("交易详情");

            dealDetail = (DealRes.DealDetailRes) bundle.getSerializable(DATA_KEY);
            // Finds the stage as the index of the group holding the status; for status 24 the
            // match is in the second group, so stage becomes 1. The break leaves only the inner
            // loop, which is harmless because each code appears in one group only.
            for (int i = 0; i < stageStatusCodes.length; i++) {
                for (int j = 0; j < stageStatusCodes[i].length; j++) {
                    if (stageStatusCodes[i][j] == dealDetail.getStatus()) {
                        stage = i;
                        break;
                    }
                }
            }

            // Same search over the finer step groups; status 24 falls in the fourth group, so step
            // becomes 3, and status 33 gives step 6.
            for (int i = 0; i < stepStatusCodes.length; i++) {
                for (int j = 0; j < stepStatusCodes[i].length; j++) {
                    if (stepStatusCodes[i][j] == dealDetail.getStatus()) {
                        step = i;
                        break;
                    }
                }
            }

            // Only status 12 requests the trade fee; the result comes back through showTradeFee,
            // which rewrites the market value.
            if (dealDetail.getStatus() == 12) {
                mPresenter.calculateTradeFee(dealDetail.getOrderno());
            }
        }

        // Description rows exist only for deals; in mode 0 dealDetail is still null, so descLayout
        // stays empty.
        if (dealDetail != null) {
            buildDescList();
            renderDescItems();
        }

        updateViews();

        if (dealDetail != null) {
            stockNameTv.setText(dealDetail.getStockName());
            stockCodeTv.setText(dealDetail.getStockCode());
            productCategoryTv.setText(dealDetail.getProductCategoryName());
            productTypeTv.setText(dealDetail.getProductTypeName());
            iscallTv.setText(dealDetail.getIscallName());
            productTimeLimitTv.setText(dealDetail.getProductTimeLimitName());
            statusTv.setText(dealDetail.getStatusName());
            // Sell statuses send the detail query to the sell-side endpoint.
            nowpriceTv.setText(FormatUtils.formatGroupedAmount(dealDetail.getRunTimePrice(), true));
            // Sell-side statuses 31 to 35 use the sell-side detail query. Every other status uses
            // the plain one. Both answers come back through showDealDetail.
            if (Arrays.asList(sellStatusCodes).contains(dealDetail.getStatus())) {
                mPresenter.querySellDealDetail(dealDetail.getId(), dealDetail.getOrderno());
            } else {
                mPresenter.queryDealDetail(dealDetail.getId(), dealDetail.getOrderno());
            }
        } else if (referPriceRes != null) {
            nowpriceTv.setText(FormatUtils.formatGroupedAmount(referPriceRes.getNowPrice(), true));
            stockNameTv.setText(referPriceRes.getProdName());
            productCategoryTv.setText(referPriceRes.getProductCategoryName());
            if (referPriceRes.getIscall() == 1) {
                iscallTv.setText("看涨");
            } else {
                iscallTv.setText("看跌");
            }
            stockCodeTv.setText(referPriceRes.getCode());
            productTypeTv.setText(referPriceRes.getProductTypeName());
            productTimeLimitTv.setText(referPriceRes.getProductTimeLimitName());

            // In mode 0 the table is built at once from the inquiry data; in mode 1 it is built
            // later, in showDealDetail.
            setupTable();
        }

        // The divider is added here once; setupTable may run again and swaps only the adapter, so
        // dividers do not pile up.
        GridDividerItemDecoration dividerItemDecoration = new GridDividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setVerticalDivider(getResources().getDrawable(R.drawable.divider));
        dividerItemDecoration.setHorizontalDivider(getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Hides and fills rows according to mode and, for deals, the stage. Rows are only ever hidden
     * here, apart from contentLayout, the hint and the cancel button, so a second call with the
     * same stage (as showDealDetail makes) changes only the texts.
     */
    private void updateViews() {
        if (mode == 0) {//方案
            contentLayout.setVisibility(View.VISIBLE);
            ordernoItem.setVisibility(View.GONE);

            priceTypeTv.setText(referPriceRes.getTradeTypeName());
            marketTv.setText(FormatUtils.formatGroupedAmount(referPriceRes.getCurrentMarketValue(), true));
            // Weight is the reference price over the current price; a reference of 5 against a
            // price of 50 passes 0.1 to formatPercent.
            weightTv.setText(FormatUtils.formatPercent(referPriceRes.getReferPrice() / referPriceRes.getNowPrice(), true));

            inquiryRefPriceTv.setText(FormatUtils.formatGroupedAmount(referPriceRes.getReferPrice(), true));

            offerPriceItem.setVisibility(View.GONE);
            buyPoundageItem.setVisibility(View.GONE);
            inquiryTimeItem.setVisibility(View.GONE);
            offerTimeItem.setVisibility(View.GONE);
            statusItem.setVisibility(View.GONE);
            buyPayTimeItem.setVisibility(View.GONE);
            buyEndTimeItem.setVisibility(View.GONE);
            sellNumberItem.setVisibility(View.GONE);
            applyTimeItem.setVisibility(View.GONE);
            payItem.setVisibility(View.GONE);
            poundageTv.setVisibility(View.GONE);
            buyConfirmNumberItem.setVisibility(View.GONE);
            positionNumberItem.setVisibility(View.GONE);

            numberTv.setText(referPriceRes.getInquiryNumber() + numUnit);
            // Total is quantity times reference price, for example 1000 units at 5 gives 5000.
            totalTv.setText(FormatUtils.formatGroupedAmount(referPriceRes.getInquiryNumber() * referPriceRes.getReferPrice(), true));

            updateStepView();
        } else if (mode == 1) {//订单详情
            priceTypeTv.setText(dealDetail.getPriceTypeName());
            inquiryTimeTv.setText(dealDetail.getInquiryTime());

            // Stages 0 and 1 use current price times inquiry quantity. Close stages 3 and 4 with a
            // positive running price from the trade fee use that fee, and every other case, stage
            // 2 included, uses current price times position quantity.
            if (stage < 2) {
                marketTv.setText(FormatUtils.formatGroupedAmount(dealDetail.getNowPrice() * dealDetail.getInquiryNumber(), true));
            } else if (calTradeFee != null && stage > 2 && calTradeFee.getRunTimePrice() > 0) {
                try {
                    // Splits the running-price text on the pattern "." and multiplies the first
                    // two pieces by the sell number, joined by a dash; any exception while
                    // splitting, indexing or parsing falls back to the grouped product of running
                    // price and sell number.
                    String []ss = String.valueOf(calTradeFee.getRunTimePrice()).split(".");
                    marketTv.setText(calTradeFee.getSellNumber()*(Integer.valueOf(ss[0]))+"-"+(calTradeFee.getSellNumber()*(Integer.valueOf(ss[1]))));
                }catch (Exception e){
                    marketTv.setText(FormatUtils.formatGroupedAmount(calTradeFee.getRunTimePrice()*calTradeFee.getSellNumber(), true));
                }
            } else {
                marketTv.setText(FormatUtils.formatGroupedAmount(dealDetail.getNowPrice() * dealDetail.getPositionNumber(), true));
            }

            // Close stages 3 and 4 show the order number with the deal id appended, so the close
            // record can be told apart from its buy order.
            if (stage > 2) {
                ordernoTv.setText(dealDetail.getOrderno() + "-" + dealDetail.getId());
            } else {
                ordernoTv.setText(dealDetail.getOrderno());
            }

            // Stage 0 divides the inquiry reference price, stages 3 and 4 the deal price and
            // stages 1 and 2 the offer price, each by the current price.
            if (stage == 0) {//询价
                weightTv.setText(FormatUtils.formatPercent(dealDetail.getInquiryRefPrice() / dealDetail.getNowPrice(), true));
            } else if (stage > 2) {//平仓
                weightTv.setText(FormatUtils.formatPercent(dealDetail.getPrice() / dealDetail.getNowPrice(), true));
            } else {//买入
                weightTv.setText(FormatUtils.formatPercent(dealDetail.getOfferPrice() / dealDetail.getNowPrice(), true));
            }

            if (stage < 2) {
                numberTv.setText(dealDetail.getInquiryNumber() + numUnit);
            } else {
                numberItem.setVisibility(View.GONE);
            }

            if (stage == 0) {
                inquiryRefPriceTv.setText(FormatUtils.formatGroupedAmount(dealDetail.getInquiryRefPrice(), true));
            } else {
                inquiryRefPriceItem.setVisibility(View.GONE);
            }

            // Stage 1 keeps the layout's own label, stage 2 and above switch to the deal unit
            // price label. Stages 1 and 2 show offer price plus profits amount, close stages show
            // the deal price, and stage 0 hides the row.
            if (stage > 0) {
                if (stage > 1) {
                    offerPriceHintTv.setText("成交单价");
                }

                if (stage > 2) {
                    offerPriceTv.setText(FormatUtils.formatGroupedAmount(dealDetail.getPrice(), true));
                } else {
                    offerPriceTv.setText(FormatUtils.formatGroupedAmount(dealDetail.getOfferPrice() + dealDetail.getProfitsAmount(), true));
                }
            } else {
                offerPriceItem.setVisibility(View.GONE);
            }

            // Buy poundage and offer time only belong to stages 1 and 2, between the offer and the
            // close.
            if (stage > 0 && stage < 3) {
                buyPoundageTv.setText(FormatUtils.formatGroupedAmount(dealDetail.getBuyPoundage(), true));
            } else {
                buyPoundageItem.setVisibility(View.GONE);
            }

            // Stage 2 alone shows the buy-confirmed and position quantities and the buy pay time;
            // it also refills numberTv, but numberItem was already hidden above for this stage.
            if (stage > 1 && stage < 3) {
                numberTv.setText(dealDetail.getInquiryNumber() + numUnit);
                buyConfirmNumberTv.setText(dealDetail.getBuyConfirmNumber() + numUnit);
                positionNumberTv.setText(dealDetail.getPositionNumber() + numUnit);
                buyPayTimeTv.setText(dealDetail.getBuyPayTime());
            } else {
                buyConfirmNumberItem.setVisibility(View.GONE);
                positionNumberItem.setVisibility(View.GONE);
                buyPayTimeItem.setVisibility(View.GONE);
            }

            if (stage < 2) {
                inquiryTimeTv.setText(dealDetail.getInquiryTime());
            } else {
                inquiryTimeItem.setVisibility(View.GONE);
            }

            if (stage > 0 && stage < 3) {
                offerTimeTv.setText(dealDetail.getOfferTime());
            } else {
                offerTimeItem.setVisibility(View.GONE);
            }

            if (stage > 1) {
                buyEndTimeTv.setText(dealDetail.getBuyEndTime());
            } else {
                buyEndTimeItem.setVisibility(View.GONE);
            }

            if (stage > 2) {
                sellNumberTv.setText(dealDetail.getSellNumber() + "");
                applyTimeTv.setText(dealDetail.getApplyTime());
            } else {
                sellNumberItem.setVisibility(View.GONE);
                applyTimeItem.setVisibility(View.GONE);
            }

            // Only stage 4 shows the earnings in the total row, under the profit and loss label.
            if (stage > 3) {
                totalHintTv.setText("盈亏");
                totalTv.setText(FormatUtils.formatGroupedAmount(dealDetail.getEarnings(), true));
            } else {
                totalItem.setVisibility(View.GONE);
            }

            // Stage 1 is the fee stage: statuses 21 and 22 read as already paid, the others in
            // this stage as payment due, and the amount is the royalty.
            if (stage == 1) {//费用清单
                if (dealDetail.getStatus() == 21 || dealDetail.getStatus() == 22) {
                    payHintTv.setText("已支付");
                } else {
                    payHintTv.setText("需支付");
                }
                double royalty = dealDetail.getRoyalty();
                payTv.setText(FormatUtils.formatGroupedAmount(royalty, true));
            } else {
                payItem.setVisibility(View.GONE);
                poundageTv.setVisibility(View.GONE);
            }

            // The hint with its agreement and safety-tip links shows only for status 12, the
            // status that can move on to buying.
            if (dealDetail.getStatus() == 12) {
                hintTv.setVisibility(View.VISIBLE);
                hintLayout.setVisibility(View.VISIBLE);
            } else {
                hintTv.setVisibility(View.GONE);
                hintLayout.setVisibility(View.GONE);
            }

            // Step 2 and above keeps the buttons; statuses 23 and above label confirm as closing
            // the position, lower ones as buying. Steps 0 and 1 hide the whole button row.
            if (step > 1) {
                if (dealDetail.getStatus() >= 23) {
                    confirmBtn.setText("平仓");
                } else {
                    confirmBtn.setText("买入");
                }
                cancelBtn.setVisibility(View.VISIBLE);
            } else {
                btnItem.setVisibility(View.GONE);
            }

            // Confirm stays enabled only for 12 (go to buy) and 23 (go to close), matching the two
            // branches in confirm.
            if( dealDetail.getStatus() != 12 && dealDetail.getStatus() != 23 ) {
                confirmBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_unclick));
                confirmBtn.setEnabled(false);
            }

            // Cancel stays enabled only for 21 and 31, the two statuses that cancel handles.
            if ( dealDetail.getStatus() != 21 && dealDetail.getStatus() != 31 ) {
                cancelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_unclick));
                cancelBtn.setEnabled(false);
            }


            updateStepView();
        }
    }

    /**
     * Folds the seven steps onto a four-position progress bar labelled by step_arr. Step 0 or 1
     * gives position 1 complete, step 2 position 2 open, step 3 position 2 complete, step 4
     * position 3 open, step 5 position 3 complete, step 6 position 4 complete; status 23 (step 4)
     * thus shows position 3 still in progress.
     */
    private void updateStepView() {
        boolean complete = false;
        int offset = 0;

        if (step > 5) {
            offset = 4;
            complete = true;
        } else if (step > 3) {
            offset = 3;
            complete = step > 4 ? true : false;
        } else if (step > 1) {
            offset = 2;
            complete = step > 2 ? true : false;
        } else if (step >= 0) {
            offset = 1;
            complete = step >= 0 ? true : false;
        }

        stepView.setProgress(offset, 4, null, getResources().getStringArray(R.array.step_arr), complete);
    }

    /**
     * Rebuilds every candidate row from the current dealDetail; each entry carries an id, a label,
     * its text and the statuses it shows for. An empty status array means the row always shows, as
     * renderDescItems decides.
     */
    private void buildDescList() {
        descList.clear();
        if (dealDetail != null) {
            descList.add(new InquiryDescRes(0, "订单号", dealDetail.getOrderno(), new Integer[0]));
            descList.add(new InquiryDescRes(22, "交易方式", dealDetail.getPriceTypeName(), new Integer[0]));
            descList.add(new InquiryDescRes(1, "名义本金", FormatUtils.formatGroupedAmount(dealDetail.getCurrentMarketValue(), true), new Integer[0]));
            // Royalty ratio is royalty over notional principal, for example 5000 over 100000
            // passes 0.05 to formatPercent.
            descList.add(new InquiryDescRes(2, "权利金比例", FormatUtils.formatPercent(dealDetail.getRoyalty() / dealDetail.getCurrentMarketValue(), true), new Integer[0]));

            descList.add(new InquiryDescRes(3, "询价数量", dealDetail.getInquiryNumber() + numUnit, new Integer[]{10, 11, 12, 13, 14}));
            descList.add(new InquiryDescRes(4, "报价数量", dealDetail.getOfferNumber() + numUnit, new Integer[]{12, 14}));
            descList.add(new InquiryDescRes(5, "买入数量", dealDetail.getBuyConfirmNumber() + numUnit, new Integer[]{21, 22, 24, 26, 34}));

            descList.add(new InquiryDescRes(6, "成交数量", dealDetail.getBuyConfirmNumber() + numUnit, new Integer[]{23}));
            descList.add(new InquiryDescRes(7, "平仓数量", dealDetail.getSellNumber() + numUnit, new Integer[]{31, 32, 33, 35}));

            descList.add(new InquiryDescRes(8, "询价时间", dealDetail.getInquiryTime(), new Integer[]{10}));
            descList.add(new InquiryDescRes(9, "询价受理时间", dealDetail.getInquiryTime(), new Integer[]{11}));
            descList.add(new InquiryDescRes(10, "报价时间", dealDetail.getOfferTime(), new Integer[]{12, 13, 14}));

            descList.add(new InquiryDescRes(11, "买入申请时间", dealDetail.getBuyApplyTime(), new Integer[]{21}));
            descList.add(new InquiryDescRes(12, "买入受理时间", dealDetail.getBuyAcceptTime(), new Integer[]{22}));
            descList.add(new InquiryDescRes(13, "买入确认时间", dealDetail.getBuyConfirmTime(), new Integer[]{24, 34}));
            descList.add(new InquiryDescRes(14, "买入成交时间", dealDetail.getBuyPayTime(), new Integer[]{23}));
            descList.add(new InquiryDescRes(15, "买入撤销时间", dealDetail.getConfirmTime(), new Integer[]{26}));

            descList.add(new InquiryDescRes(16, "平仓申请时间", dealDetail.getApplyTime(), new Integer[]{31}));
            descList.add(new InquiryDescRes(17, "平仓受理时间", dealDetail.getAcceptTime(), new Integer[]{32}));
            descList.add(new InquiryDescRes(18, "平仓确认时间", dealDetail.getConfirmTime(), new Integer[]{33}));
            descList.add(new InquiryDescRes(19, "平仓撤销时间", dealDetail.getConfirmTime(), new Integer[]{35}));

            descList.add(new InquiryDescRes(20, "持仓数量", dealDetail.getPositionNumber() + numUnit, new Integer[]{23}));
            descList.add(new InquiryDescRes(21, "到期时间", dealDetail.getBuyEndTime(), new Integer[]{23, 31, 32, 33, 34}));
        }
    }


    /**
     * Filled by buildDescList and read by renderDescItems; cleared on each rebuild, so repeated
     * detail answers never duplicate rows.
     */
    List<InquiryDescRes> descList = new ArrayList<>();
    /**
     * Injection through the generated component supplies mPresenter, which initData and the click
     * handlers call, with this fragment as the view that receives the callbacks.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerInquiryConfirmComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inquiryConfirmModule(new InquiryConfirmModule(this))
                .build()
                .inject(this);
    }

    /**
     * After a submitted trade this screen is popped and replaced by the deal list.
     */
    @Override
    public void onTradeSuccess() {
        startWithPop(DealFragment.newInstance());
    }

    /**
     * Null until showTradeFee runs; updateViews reads it for the close-stage market value, so a
     * later updateViews keeps using the last fee received.
     */
    CalTradeFeeRes calTradeFee;

    /**
     * Stores the fee for later updateViews passes and repeats the same three-way market-value
     * choice as updateViews, this time with the fresh fee. It is requested only for status 12,
     * whose stage is 1, so the first branch is the one normally taken.
     */
    @Override
    public void showTradeFee(CalTradeFeeRes tradeFee) {
        this.calTradeFee = tradeFee;
        if (stage < 2) {
            marketTv.setText(FormatUtils.formatGroupedAmount(dealDetail.getNowPrice() * dealDetail.getInquiryNumber(), true));
        } else if (tradeFee != null && stage > 2 && tradeFee.getRunTimePrice() > 0) {
            try {
                String []ss = String.valueOf(tradeFee.getRunTimePrice()).split(".");
                marketTv.setText(tradeFee.getSellNumber()*(Integer.valueOf(ss[0]))+"-"+(tradeFee.getSellNumber()*(Integer.valueOf(ss[1]))));
            }catch (Exception e){
                marketTv.setText(FormatUtils.formatGroupedAmount(tradeFee.getRunTimePrice()*tradeFee.getSellNumber(), true));
            }
        } else {
            marketTv.setText(FormatUtils.formatGroupedAmount(dealDetail.getNowPrice() * dealDetail.getPositionNumber(), true));
        }
    }

    /**
     * The incoming detail takes the price type name from the deal passed in, overwriting whatever
     * the response carried, and then replaces it. Rows, views and the table are rebuilt from the
     * new object, while stage and step stay as initData set them.
     */
    @Override
    public void showDealDetail(DealRes.DealDetailRes dealRes) {
        dealRes.setPriceTypeName(dealDetail.getPriceTypeName());
        dealDetail = dealRes;
        buildDescList();
        renderDescItems();
        updateViews();

        setupTable();
    }

    /**
     * Cells of the profit table in row order, three per row, headers first.
     */
    List<String> tableItems = new ArrayList<>();
    /**
     * Expected rise ratios for the three table rows: 20%, 50% and 100%.
     */
    double[] ratios = new double[]{0.2, 0.5, 1};
    TableAdapter tableAdapter;

    /**
     * Produces 12 cells for a three-column grid: a header row and one row per ratio. For a deal
     * with notional 100000 and royalty 5000, the 0.2 row gets ratio 0.2, profit ratio 0.2 × 100000
     * / 5000 = 4.0 and amount 20000. For an inquiry the divisor is calcTotalAmount instead of the
     * royalty. A new adapter and layout manager are set on each call.
     */
    private void setupTable() {
        tableItems.clear();
        tableItems.add("预期涨幅");
        tableItems.add("盈亏比例");
        tableItems.add("盈亏金额");

        if (dealDetail != null) {
            for (int i = 0; i < ratios.length; i++) {
                tableItems.add(FormatUtils.formatPercent(ratios[i], true));
                tableItems.add(FormatUtils.formatPercent(ratios[i] * dealDetail.getCurrentMarketValue() / dealDetail.getRoyalty(), true));
                tableItems.add(FormatUtils.formatGroupedAmount(ratios[i] * dealDetail.getCurrentMarketValue(), true));
            }
        } else if (referPriceRes != null) {
            for (int i = 0; i < ratios.length; i++) {
                tableItems.add(FormatUtils.formatPercent(ratios[i], true));
                tableItems.add(FormatUtils.formatPercent(ratios[i] * referPriceRes.getCurrentMarketValue() / calcTotalAmount(), true));
                tableItems.add(FormatUtils.formatGroupedAmount(ratios[i] * referPriceRes.getCurrentMarketValue(), true));
            }
        }

        tableAdapter = new TableAdapter(R.layout.item_table);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(tableAdapter);
        tableAdapter.setNewData(tableItems);
    }

    /**
     * Clears the layout and inflates one item_inquiry row per entry that either has no status list
     * or lists the deal's current status. For status 23 that leaves eight rows: the four fixed
     * ones plus the deal quantity, buy deal time, position quantity and expiry time.
     */
    private void renderDescItems() {
        descLayout.removeAllViews();
        for (int i = 0; i < descList.size(); i++) {
            InquiryDescRes desc = descList.get(i);
            if (desc.getStatus().length == 0) {
                View view = View.inflate(getContext(), R.layout.item_inquiry, null);
                AppCompatTextView titleTv = view.findViewById(R.id.titleTv);
                AppCompatTextView descTv = view.findViewById(R.id.descTv);
                titleTv.setText(desc.getField());
                descTv.setText(desc.getDesc());
                descLayout.addView(view);
            } else if (Arrays.asList(desc.getStatus()).contains(dealDetail.getStatus())) {
                View view = View.inflate(getContext(), R.layout.item_inquiry, null);
                AppCompatTextView titleTv = view.findViewById(R.id.titleTv);
                AppCompatTextView descTv = view.findViewById(R.id.descTv);
                titleTv.setText(desc.getField());
                descTv.setText(desc.getDesc());
                descLayout.addView(view);
            }
        }
    }

    /**
     * Mode 0 submits the inquiry, and success arrives through onTradeSuccess. Mode 1 opens the buy
     * screen for status 12 or the sell screen for status 23, and any other status does nothing,
     * matching the enable rule in updateViews.
     */
    @OnClick(R.id.confirmBtn)
    void confirm() {
        if (mode == 0) {
            mPresenter.submitReferPrice(referPriceRes);
        } else if (mode == 1) {
            if (dealDetail.getStatus() == 12) {
                startFragment(ConfirmBuyFragment.newInstance(dealDetail));
            } else if (dealDetail.getStatus() == 23) {
                startFragment(ConfirmSellFragment.newInstance(dealDetail));
            }
        }
    }

    /**
     * Status 21 cancels the buy application; status 31 cancels the close-position application.
     */
    @OnClick(R.id.cancelBtn)
    void cancel() {
        if (dealDetail.getStatus() == 21) {
            mPresenter.cancelBuyStock(dealDetail.getOrderno());
        } else if (dealDetail.getStatus() == 31) {
            mPresenter.cancelSell(dealDetail.getId());
        }
    }

    @Override
    public void onCancelSuccess() {
        // A cancel ends here: the deal lists that the order leaves and enters reload, and this
        // screen closes. A buy (21) leaves tab 0, a close (31) tab 2; both enter the finished tab.
        if (dealDetail.getStatus() == 21) {
            EventBus.getDefault().post(new ErrorCode(0), Constants.dealTagKey);
        }
        EventBus.getDefault().post(new ErrorCode(3), Constants.dealTagKey);
        pop();
    }


    /**
     * Id "68" opens the cooperation agreement under its title and any other id opens the safety
     * tips; both pass the record's content to the web view screen.
     */
    @Override
    public void showTradeArticle(String id, ArticleRes.RecordsBean record) {
        if (id.equals("68")) {
            startFragment(WebviewFragment.newInstanceWithData("合作协议", record.getContent(), 1));
        } else {
            startFragment(WebviewFragment.newInstanceWithData("安全提示", record.getContent(), 1));
        }
    }

    /**
     * Agreement links respond only in mode 1; in mode 0 the clicks are ignored.
     */
    @OnClick(R.id.hintTv1)
    void showCooperationAgreement() {
        if (mode == 1) {
            mPresenter.queryArticleDetail("68");
        }
    }

    @OnClick(R.id.hintTv2)
    void showSafetyTips() {
        if (mode == 1) {
            mPresenter.queryArticleDetail("69");
        }
    }

    /**
     * Gives the cost base that setupTable divides by. With a deal present, step 0 or 1 uses
     * reference price times inquiry quantity, step 5 or 6 uses deal price times sell quantity, and
     * the steps between use offer price plus profits amount times offer quantity. Otherwise it
     * uses the inquiry reference price times quantity, for example 5 × 1000 = 5000.
     */
    private double calcTotalAmount() {
        if (dealDetail != null) {
            if (step < 2) {
                return dealDetail.getInquiryRefPrice() * dealDetail.getInquiryNumber();
            } else if (step > 4) {
                return dealDetail.getPrice() * dealDetail.getSellNumber();
            } else {
                return (dealDetail.getOfferPrice() + dealDetail.getProfitsAmount()) * dealDetail.getOfferNumber();
            }
        } else {
            return referPriceRes.getReferPrice() * referPriceRes.getInquiryNumber();
        }
    }
}
