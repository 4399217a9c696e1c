/*
 * Creates a held order of 300 shares of 600036 through Trade.order, moved to status 23, then opens
 * its close screen from the holdings tab and closes through the pay keypad. One test closes 100
 * shares with the right password and checks the success page, the close record at status 31 and
 * the reloaded closing tab. The other checks the empty-quantity toast, the cap at the held count,
 * and that a wrong password gives the failure page and leaves the position at 300.
 */
package com.mobile.yjstock.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.mvp.ui.fragment.ConfirmSellFragment;
import com.mobile.yjstock.mvp.ui.fragment.DealFragment;
import com.mobile.yjstock.mvp.ui.fragment.DealStatusFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Closing a position (平仓) from its trade detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SellTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void closingPartOfAPositionWithThePayPassword() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        String orderNo = Trade.order("600036", 300, 23);
        DealFragment deals = Trade.deals(activity);
        // Taken before the close so that the last assertion reads this page after the close
        // reloads it.
        Fragment closing = Trade.tab(deals, 2);
        Fragment sell = openSell(activity, deals);
        View root = sell.getView();
        assertEquals("持仓量:300", TestApp.text(root, R.id.numberTv));
        assertTrue(TestApp.text(root, R.id.hintTv).startsWith("平仓须知"));

        TestApp.type(root, R.id.numberEdt, "100");
        TestApp.tap(root, R.id.payBtn);
        // typePassword taps each digit on the keypad dialog; after the sixth the status page is
        // already on top.
        Trade.typePassword(sell, "123456");
        assertTrue(TestApp.top(activity) instanceof DealStatusFragment);
        assertEquals("平仓成功", TestApp.text(TestApp.top(activity).getView(), R.id.statusTv));
        DealRes.DealDetailRes close = Trade.closeRecord(orderNo);
        // 31 is the first close status, where the loop of Trade.close starts.
        assertEquals(31, (int) close.getStatus());
        assertEquals(100, close.getSellNumber());
        // The closing list was reloaded.
        assertEquals(close.getId(), Trade.rows(closing).get(0).getId());
    }

    @Test
    public void theQuantityIsRequiredAndCappedAndAWrongPasswordOpensTheFailurePage() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        String orderNo = Trade.order("600036", 300, 23);
        Fragment sell = openSell(activity, Trade.deals(activity));
        View root = sell.getView();

        TestApp.tap(root, R.id.payBtn);
        assertEquals("数量不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.top(activity) instanceof ConfirmSellFragment);
        // With no quantity the keypad never opens.
        assertNull(Trade.keypad(sell));
        TestApp.type(root, R.id.numberEdt, "500");
        // A count above the holding is replaced by the holding, 300, and so is one of eleven
        // digits.
        assertEquals("300", TestApp.text(root, R.id.numberEdt));
        TestApp.type(root, R.id.numberEdt, "99999999999");
        assertEquals("300", TestApp.text(root, R.id.numberEdt));

        TestApp.tap(root, R.id.payBtn);
        Trade.typePassword(sell, "654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("平仓失败", TestApp.text(TestApp.top(activity).getView(), R.id.statusTv));
        // The failed close leaves the position count unchanged.
        assertEquals(300, Trade.orderRecord(orderNo).getPositionNumber());
    }

    /** The close screen of the newest holding, from its row in the holdings list. */
    static Fragment openSell(MainActivity activity, DealFragment deals) {
        // Tab 1 is the holdings list, and row 0 is taken as the order just made; the confirm
        // button of its detail opens the close screen.
        Fragment detail = Trade.open(activity, Trade.tab(deals, 1), 0);
        TestApp.tap(detail.getView(), R.id.confirmBtn);
        return TestApp.top(activity);
    }
}
