/*
 * Tests the result page after a refused close. A holding of 300 with a pending close of 250 is
 * asked to close 100 more, which fails with a toast and the 平仓失败 page. Back then returns to the
 * trade detail of the same order.
 */
package com.mobile.yjstock.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.mvp.ui.fragment.DealStatusFragment;
import com.mobile.yjstock.mvp.ui.fragment.InquiryConfirmFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The result page (交易结果) after a buy or a close.
 */
@RunWith(RobolectricTestRunner.class)
public class DealStatusTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void theResultPageSaysItsResultAndBackReturnsToTheDetail() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        String orderNo = Trade.order("600036", 300, 23);
        // A pending close of 250 leaves 50 to close.
        Trade.close(orderNo, 250, 31);
        // SellTest.openSell is reused to reach the close screen of the newest holding.
        Fragment sell = SellTest.openSell(activity, Trade.deals(activity));
        // 100 is more than the 50 left, so the close is refused.
        TestApp.type(sell.getView(), R.id.numberEdt, "100");
        TestApp.tap(sell.getView(), R.id.payBtn);
        assertEquals("平仓数量超过可用持仓", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.top(activity) instanceof DealStatusFragment);
        assertEquals("平仓失败", TestApp.text(TestApp.top(activity).getView(), R.id.statusTv));

        // Back from the result page is expected to land on the trade detail, which is identified
        // by its order number.
        activity.onBackPressed();
        TestApp.idle();
        assertTrue(TestApp.top(activity) instanceof InquiryConfirmFragment);
        assertEquals(orderNo, TestApp.text(TestApp.top(activity).getView(), R.id.ordernoTv));
    }
}
