/*
 * Tests the buy screen, reached from the trade detail of the newest order in the orders-under-way
 * list. Each test seeds an order with Trade.order, opens its buy screen through openBuy and taps
 * pay. It then checks the result page and the order's status in the server record: 21 after a paid
 * buy, and still 12 after a failed one. The third test also goes through the keypad's
 * forgotten-password link, and a buy refused because the order's state changed while the keypad
 * was up.
 */
package com.mobile.yjstock.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.data.entity.req.OrderNoReq;
import com.mobile.yjstock.mvp.ui.fragment.DealFragment;
import com.mobile.yjstock.mvp.ui.fragment.DealPswModifyFragment;
import com.mobile.yjstock.mvp.ui.fragment.DealStatusFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying a quoted order (确认买入) from its trade detail.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void payingWithThePayPasswordBuysTheOrder() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        // Seeds an order of 100 shares at status 12, the status the buy tests start from; it
        // becomes row 0 of tab 0.
        String orderNo = Trade.order("000858", 100, 12);
        DealFragment deals = Trade.deals(activity);
        Fragment buy = openBuy(activity, deals);
        View root = buy.getView();
        // The amount due is the order's royalty with grouping and two decimals, so a royalty of
        // 1234.5 shows as 1,234.50.
        assertEquals(String.format("%,.2f", Trade.orderRecord(orderNo).getRoyalty()), TestApp.text(root, R.id.amountTv));
        assertTrue(TestApp.text(root, R.id.tamountTv).startsWith("账户余额("));
        // 100 shares cost less than the balance, so the low balance hint stays hidden.
        assertFalse(Trade.shown(root, R.id.hintTv));
        assertTrue(TestApp.text(root, R.id.descTv).startsWith("买入须知"));

        TestApp.tap(root, R.id.payBtn);
        Trade.typePassword(buy, "123456");
        assertTrue(TestApp.top(activity) instanceof DealStatusFragment);
        assertEquals("买入成功", TestApp.text(TestApp.top(activity).getView(), R.id.statusTv));
        // A paid buy moves the order from 12 to 21, while the failed buys below leave it at 12.
        assertEquals(21, (int) Trade.orderRecord(orderNo).getStatus());
        // The lists under way were reloaded.
        assertEquals(orderNo, Trade.rows(Trade.tab(deals, 0)).get(0).getOrderno());
        assertEquals(21, (int) Trade.rows(Trade.tab(deals, 0)).get(0).getStatus());
    }

    @Test
    public void aLowBalanceShowsItsHintAndThePreCheckOpensTheFailurePage() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        // 5000 shares of 600519 cost 270,900.00, more than the demo account holds.
        String orderNo = Trade.order("600519", 5000, 12);
        Fragment buy = openBuy(activity, Trade.deals(activity));
        assertEquals("270,900.00", TestApp.text(buy.getView(), R.id.amountTv));
        assertTrue(Trade.shown(buy.getView(), R.id.hintTv));

        TestApp.tap(buy.getView(), R.id.payBtn);
        // The balance check refuses the buy when pay is tapped, before any password is typed, and
        // opens the failure page.
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("买入失败", TestApp.text(TestApp.top(activity).getView(), R.id.statusTv));
        assertEquals(12, (int) Trade.orderRecord(orderNo).getStatus());
    }

    @Test
    public void aWrongPasswordOrARefusedBuyOpensTheFailurePageAndForgettingItOpensTheChange() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        String orderNo = Trade.order("000858", 100, 12);
        Fragment buy = openBuy(activity, Trade.deals(activity));
        TestApp.tap(buy.getView(), R.id.payBtn);
        Trade.typePassword(buy, "654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("买入失败", TestApp.text(TestApp.top(activity).getView(), R.id.statusTv));
        assertEquals(12, (int) Trade.orderRecord(orderNo).getStatus());

        // Up leaves the failure page for the trade detail, whose confirm button opens a new buy
        // screen.
        TestApp.up(activity);
        TestApp.tap(TestApp.top(activity).getView(), R.id.confirmBtn);
        buy = TestApp.top(activity);
        TestApp.tap(buy.getView(), R.id.payBtn);
        Trade.withText(Trade.keypad(buy).getDialog().getWindow().getDecorView(), "忘记密码?").performClick();
        TestApp.idle();
        assertTrue(TestApp.top(activity) instanceof DealPswModifyFragment);
        // Opening the password change screen leaves this buy screen with no keypad.
        assertNull(Trade.keypad(buy));

        TestApp.up(activity);
        TestApp.tap(buy.getView(), R.id.payBtn);
        assertNotNull(Trade.keypad(buy));
        // Bought elsewhere while the keypad is up: the buy itself is refused.
        Trade.api().buyStock(new OrderNoReq(orderNo)).blockingFirst();
        Trade.typePassword(buy, "123456");
        assertEquals("订单当前状态不能买入", ShadowToast.getTextOfLatestToast());
        assertEquals("买入失败", TestApp.text(TestApp.top(activity).getView(), R.id.statusTv));
    }

    /** The buy screen of the newest order, from its row in the lists under way. */
    private static Fragment openBuy(MainActivity activity, DealFragment deals) {
        // Row 0 of tab 0 is expected to be the order just seeded, as the first test's last checks
        // confirm.
        Fragment detail = Trade.open(activity, Trade.tab(deals, 0), 0);
        TestApp.tap(detail.getView(), R.id.confirmBtn);
        return TestApp.top(activity);
    }
}
