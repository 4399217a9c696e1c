/*
 * Covers the inquiry form opened from the first home-grid item: its default picker values, lookup
 * of a stock by a six-digit code or by a name search, the notional that follows the count, and the
 * move to the confirmation screen with its reference price. A third test checks the order in which
 * submitting reports missing fields, each through a toast, while the form stays on top. The pick
 * helper drives each picker through the latest AlertDialog shown.
 */
package com.mobile.yjstock.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.mvp.ui.fragment.InquiryConfirmFragment;
import com.mobile.yjstock.mvp.ui.fragment.InquiryFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Inquiry (询价), the first item of the home grid.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void aCodeAndACountGiveTheConfirmationWithTheReferencePrice() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        Trade.home(activity, 0);
        assertTrue(TestApp.top(activity) instanceof InquiryFragment);
        View root = TestApp.top(activity).getView();
        // The pickers start at the first entry of each dictionary list.
        assertEquals("个股期权", TestApp.text(root, R.id.productTypeTv));
        assertEquals("美式", TestApp.text(root, R.id.optionTv));
        assertEquals("看涨", TestApp.text(root, R.id.upDownTv));
        assertEquals("市价", TestApp.text(root, R.id.dealTv));
        assertEquals("1个月", TestApp.text(root, R.id.timeTv));

        // A six-character code starts the lookup of name and price; idle lets the reply reach the
        // form before the fields are read.
        TestApp.type(root, R.id.stockCodeEdt, "600519");
        TestApp.idle();
        assertEquals("贵州茅台", TestApp.text(root, R.id.stockNameEdt));
        assertEquals("1,688.00", TestApp.text(root, R.id.nowPriceTv));
        TestApp.type(root, R.id.stockCountEdt, "100");
        // The notional is price times count, 1,688.00 x 100 = 168,800.00, and it follows each new
        // count without another tap.
        assertEquals("168,800.00", TestApp.text(root, R.id.marketTv));
        TestApp.type(root, R.id.stockCountEdt, "200");
        assertEquals("337,600.00", TestApp.text(root, R.id.marketTv));

        TestApp.tap(root, R.id.enquiryBtn);
        assertTrue(TestApp.top(activity) instanceof InquiryConfirmFragment);
        root = TestApp.top(activity).getView();
        assertEquals("询价确认", TestApp.text(root, R.id.titleTv));
        assertEquals("贵州茅台", TestApp.text(root, R.id.stockNameTv));
        // 1688 x 0.4 x 0.28 x sqrt(30 / 365), the ratio rounded to 0.0321
        assertEquals("54.18", TestApp.text(root, R.id.inquiryRefPriceTv));
        assertEquals("200股", TestApp.text(root, R.id.numberTv));
    }

    @Test
    public void thePickersAndANameSearchFillTheInquiry() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        Trade.home(activity, 0);
        View root = TestApp.top(activity).getView();

        // pick takes the row, the expected number of entries and the index: the time picker has 4
        // entries and index 2 is 3个月; product type and direction have 2 each, index 1 chosen.
        pick(root, R.id.timeItem, 4, 2);
        pick(root, R.id.productTypeItem, 2, 1);
        pick(root, R.id.upDownItem, 2, 1);
        assertEquals("3个月", TestApp.text(root, R.id.timeTv));
        assertEquals("ETF期权", TestApp.text(root, R.id.productTypeTv));
        assertEquals("看跌", TestApp.text(root, R.id.upDownTv));

        TestApp.type(root, R.id.stockCountEdt, "200");
        EditText name = root.findViewById(R.id.stockNameEdt);
        name.setText("平安");
        // The search action on the name field runs the name search, which fills code and price as
        // well as the full name.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.idle();
        assertEquals("平安银行", TestApp.text(root, R.id.stockNameEdt));
        assertEquals("000001", TestApp.text(root, R.id.stockCodeEdt));
        assertEquals("10.85", TestApp.text(root, R.id.nowPriceTv));
        // 10.85 x 200 = 2,170.00.
        assertEquals("2,170.00", TestApp.text(root, R.id.marketTv));

        TestApp.tap(root, R.id.enquiryBtn);
        root = TestApp.top(activity).getView();
        assertEquals("000001", TestApp.text(root, R.id.stockCodeTv));
        assertEquals("ETF期权", TestApp.text(root, R.id.productCategoryTv));
        assertEquals("看跌", TestApp.text(root, R.id.iscallTv));
        assertEquals("3个月", TestApp.text(root, R.id.productTimeLimitTv));
        // 10.85 x 0.4 x 0.25 x sqrt(91 / 365), the ratio rounded to 0.0499
        assertEquals("0.54", TestApp.text(root, R.id.inquiryRefPriceTv));
    }

    @Test
    public void submitChecksTheCodeTheNameAndTheCountInOrder() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        Trade.home(activity, 0);
        View root = TestApp.top(activity).getView();

        // With nothing entered the code is reported first.
        TestApp.tap(root, R.id.enquiryBtn);
        assertEquals("请输入股票代码", ShadowToast.getTextOfLatestToast());
        // Under six characters the code is not looked up, so the name stays empty.
        TestApp.type(root, R.id.stockCodeEdt, "6005");
        TestApp.tap(root, R.id.enquiryBtn);
        assertEquals("请输入股票名称", ShadowToast.getTextOfLatestToast());
        // The name is typed by hand, so the four-character code passes the code check and the
        // count is reported next.
        TestApp.type(root, R.id.stockNameEdt, "贵州茅台");
        TestApp.tap(root, R.id.enquiryBtn);
        assertEquals("请输入询价数量", ShadowToast.getTextOfLatestToast());
        // A count too large for a whole number gets the same hint.
        TestApp.type(root, R.id.stockCountEdt, "99999999999");
        // Clearing the toasts proves that a new toast with the same text was shown, not the
        // previous one.
        ShadowToast.reset();
        TestApp.tap(root, R.id.enquiryBtn);
        assertEquals("请输入询价数量", ShadowToast.getTextOfLatestToast());
        // None of the failed submits leaves the form.
        assertTrue(TestApp.top(activity) instanceof InquiryFragment);
    }

    /** Opens the picker of the row, checks its length and picks the entry at position. */
    private static void pick(View root, int row, int count, int position) {
        TestApp.tap(root, row);
        // The picker shows an AlertDialog list, so the latest dialog's ListView holds its entries.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(count, list.getAdapter().getCount());
        // performItemClick with a null view runs the list's item-click listener for that position;
        // idle lets the form show the choice.
        list.performItemClick(null, position, position);
        TestApp.idle();
    }
}
