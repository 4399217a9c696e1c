/*
 * Tests the trade detail screen for orders and closes in each status. Records are seeded through
 * Trade. The detail is opened from a deal list row, or in check by starting InquiryConfirmFragment
 * directly with the record. Its state is read from the views: rows collects label and value pairs,
 * stage infers the stage from which item rows show, and assertStep reads the step view's private
 * fields by reflection. The tests cover a quoted order's quote, agreements and buy button, the
 * stage, steps and buttons for each status, and cancelling a buy and a close.
 */
package com.mobile.yjstock.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.mvp.ui.fragment.ConfirmBuyFragment;
import com.mobile.yjstock.mvp.ui.fragment.DealDetailFragment;
import com.mobile.yjstock.mvp.ui.fragment.DealFragment;
import com.mobile.yjstock.mvp.ui.fragment.InquiryConfirmFragment;
import com.mobile.yjstock.mvp.ui.fragment.MainFragment;
import com.mobile.yjstock.mvp.ui.fragment.WebviewFragment;
import com.mobile.yjstock.mvp.ui.view.FlowViewHorizontal;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The trade detail (交易详情) of a row of the deal lists.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void aQuotedOrderShowsItsQuoteAndItsAgreementsAndCanBeBought() throws Exception {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        // An order of 101 shares at status 12, shown as 已报价, which becomes row 0 of tab 0.
        String orderNo = Trade.order("000858", 101, 12);
        DealRes.DealDetailRes order = Trade.orderRecord(orderNo);
        Fragment detail = Trade.open(activity, Trade.tab(Trade.deals(activity), 0), 0);
        View root = detail.getView();

        assertEquals(orderNo, rows(root).get("订单号"));
        assertEquals("已报价", TestApp.text(root, R.id.statusTv));
        assertEquals("需支付", TestApp.text(root, R.id.payHintTv));
        assertEquals(String.format("%,.2f", order.getRoyalty()), TestApp.text(root, R.id.payTv));
        // The 101 quoted shares at the stock's price, to the cent.
        assertEquals("14,372.30", rows(root).get("名义本金"));
        // A quoted order has reached step 2 with the last step not done, the same as the status 12
        // case in the next test.
        assertStep(root, 2, false);
        assertTrue(Trade.shown(root, R.id.hintLayout));
        assertTrue(Trade.shown(root, R.id.hintTv));
        assertTrue(TestApp.text(root, R.id.hintTv).startsWith("参考价按当前股价与期限估算"));

        TestApp.tap(root, R.id.hintTv1);
        assertTrue(TestApp.top(activity) instanceof WebviewFragment);
        assertEquals("合作协议", TestApp.text(TestApp.top(activity).getView(), R.id.titleTv));
        assertTrue(article(activity).contains("双方就场外期权交易"));
        // Up returns from the agreement page to the detail, whose root is used again for the next
        // tap.
        TestApp.up(activity);
        TestApp.tap(root, R.id.hintTv2);
        assertEquals("安全提示", TestApp.text(TestApp.top(activity).getView(), R.id.titleTv));
        assertTrue(article(activity).contains("请妥善保管登录密码与支付密码"));
        TestApp.up(activity);

        assertEquals("买入", TestApp.text(root, R.id.confirmBtn));
        // Cancel is disabled at status 12, as the status 12 case in the next test also expects.
        assertFalse(root.findViewById(R.id.cancelBtn).isEnabled());
        TestApp.tap(root, R.id.confirmBtn);
        assertTrue(TestApp.top(activity) instanceof ConfirmBuyFragment);
    }

    @Test
    public void stagesStepsAndButtonsFollowTheStatus() throws Exception {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        // A single held order at status 23 is the base for every close seeded below.
        String held = Trade.order("600036", 300, 23);
        // status, stage, steps reached, last step done, confirm enabled, cancel enabled
        check(activity, Trade.orderRecord(Trade.order("600519", 10, 10)), 0, 1, true, false, false);
        check(activity, Trade.orderRecord(Trade.order("600519", 10, 11)), 0, 1, true, false, false);
        check(activity, Trade.orderRecord(Trade.order("600519", 10, 12)), 1, 2, false, true, false);
        check(activity, Trade.orderRecord(Trade.order("600519", 10, 21)), 1, 2, true, false, true);
        check(activity, Trade.orderRecord(Trade.order("600519", 10, 22)), 1, 2, true, false, false);
        check(activity, Trade.orderRecord(held), 2, 3, false, true, false);
        // Closes of 10 from the held order at 31, 32 and 35 all show the closing stage, and of
        // these only 31 enables cancel.
        check(activity, Trade.close(held, 10, 31), 3, 3, true, false, true);
        check(activity, Trade.close(held, 10, 32), 3, 3, true, false, false);
        check(activity, Trade.close(held, 10, 35), 3, 3, true, false, false);
        DealRes.DealDetailRes closed = Trade.close(held, 10, 33);
        // Of the statuses checked, only 33 reaches stage 4 and step 4, where the total row shows.
        View root = check(activity, closed, 4, 4, true, false, false);
        // The stand-in's price does not move, so the close settles at a loss of the royalty.
        assertEquals("盈亏", TestApp.text(root, R.id.totalHintTv));
        // The total shown is the close's earnings, formatted like the other amounts.
        assertEquals(String.format("%,.2f", closed.getEarnings()), TestApp.text(root, R.id.totalTv));
    }

    @Test
    public void theCancelButtonCancelsABuyOrAClose() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        String bought = Trade.order("601318", 100, 21);
        String held = Trade.order("600036", 300, 23);
        Trade.close(held, 100, 31);
        DealFragment deals = Trade.deals(activity);

        // The ended tab is taken before the cancels, so the rows found in it later show that it
        // was updated in place.
        Fragment finished = Trade.tab(deals, 3);
        Fragment detail = Trade.open(activity, Trade.tab(deals, 0), 0);
        assertEquals(bought, rows(detail.getView()).get("订单号"));
        // Cancelling the buy at 21 moves it to 26 and returns to the deal lists.
        TestApp.tap(detail.getView(), R.id.cancelBtn);
        assertTrue(TestApp.top(activity) instanceof DealDetailFragment);
        assertEquals(26, (int) Trade.orderRecord(bought).getStatus());
        // The lists it left and entered show the cancel without a pull.
        assertFalse(listed(Trade.tab(deals, 0), bought, 21));
        assertTrue(listed(finished, bought, 26));

        // Tab 2, the closes under way, now has the close of 100 as row 0.
        detail = Trade.open(activity, Trade.tab(deals, 2), 0);
        assertEquals(held, rows(detail.getView()).get("订单号"));
        TestApp.tap(detail.getView(), R.id.cancelBtn);
        assertTrue(TestApp.top(activity) instanceof DealDetailFragment);
        assertEquals(35, (int) Trade.closeRecord(held).getStatus());
        assertFalse(listed(Trade.tab(deals, 2), held, 31));
        assertTrue(listed(finished, held, 35));
    }

    /** Opens the detail of the record as a row of the deal lists does, checks it and goes back. */
    private static View check(MainActivity activity, DealRes.DealDetailRes record, int stage, int steps, boolean done,
                              boolean confirm, boolean cancel) throws Exception {
        ((MainFragment) TestApp.top(activity).getParentFragment()).startFragment(
                InquiryConfirmFragment.newInstanceWithDeal(record));
        // The detail is started on the parent MainFragment, so any seeded record can be shown
        // without finding its row.
        TestApp.idle();
        View root = TestApp.top(activity).getView();
        String status = "status " + record.getStatus();
        assertEquals(status, record.getStatusName(), TestApp.text(root, R.id.statusTv));
        rows(root); // each row shows once
        assertEquals(status, stage, stage(root));
        assertStep(root, steps, done);
        // The button row shows only past the first step, so statuses 10 and 11, with one step,
        // skip the button checks.
        assertEquals(status, steps > 1, Trade.shown(root, R.id.btnItem));
        if (steps > 1) {
            // Statuses 23 and above are holdings or closes, whose confirm button reads 平仓; lower
            // statuses read 买入.
            assertEquals(status, record.getStatus() >= 23 ? "平仓" : "买入", TestApp.text(root, R.id.confirmBtn));
            assertEquals(status, confirm, root.findViewById(R.id.confirmBtn).isEnabled());
            assertEquals(status, cancel, root.findViewById(R.id.cancelBtn).isEnabled());
        }
        // Back leaves the detail so the next check starts from the same screen, and the returned
        // root can still be read afterwards.
        activity.onBackPressed();
        TestApp.idle();
        return root;
    }

    private static String article(MainActivity activity) {
        WebView page = TestApp.top(activity).getView().findViewById(R.id.webView);
        // The agreement pages are loaded as HTML text with a base URL rather than as an address,
        // so their text is read from that call's data.
        return shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    /** The stage by the rows it shows: 0 inquiry, 1 quoted or buying, 2 held, 3 closing, 4 closed. */
    private static int stage(View root) {
        // The order of the tests sets the priority, so a view showing both totalItem and payItem
        // counts as 4, and one showing payItem and buyPoundageItem counts as 1.
        if (Trade.shown(root, R.id.totalItem)) {
            return 4;
        } else if (Trade.shown(root, R.id.payItem)) {
            return 1;
        } else if (Trade.shown(root, R.id.buyPoundageItem)) {
            return 2;
        } else if (Trade.shown(root, R.id.offerPriceItem)) {
            return 3;
        }
        // A view showing none of the four items must show the inquiry price row to count as stage
        // 0.
        assertTrue(Trade.shown(root, R.id.inquiryRefPriceItem));
        return 0;
    }

    private static boolean listed(Fragment tab, String orderNo, int status) {
        for (DealRes.DealDetailRes row : Trade.rows(tab)) {
            // Both the order number and the status must match, so a row still listed under another
            // status does not count.
            if (orderNo.equals(row.getOrderno()) && row.getStatus() == status) {
                return true;
            }
        }
        return false;
    }

    /** The label and value of each row the detail shows; no label shows twice. */
    private static Map<String, String> rows(View root) {
        Map<String, String> rows = new LinkedHashMap<>();
        // The walk starts at the parent of descLayout, so rows outside that container are not
        // collected.
        collect((View) root.findViewById(R.id.descLayout).getParent(), rows);
        return rows;
    }

    private static void collect(View view, Map<String, String> rows) {
        // Views that are not visible, and views that are not groups, are skipped, so rows hidden
        // for other stages never count.
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        // A group of exactly two TextViews is read as one row, label then value, and is not walked
        // further; for example a 订单号 row adds the order number under that label.
        if (group.getChildCount() == 2 && group.getChildAt(0) instanceof TextView && group.getChildAt(1) instanceof TextView) {
            String label = ((TextView) group.getChildAt(0)).getText().toString();
            // put returns the label's earlier value, so assertNull fails on a label shown twice,
            // with the label as the message.
            assertNull(label, rows.put(label, ((TextView) group.getChildAt(1)).getText().toString()));
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            collect(group.getChildAt(i), rows);
        }
    }

    private static void assertStep(View root, int steps, boolean done) throws Exception {
        FlowViewHorizontal stepView = root.findViewById(R.id.stepView);
        // progress and complete are private fields of FlowViewHorizontal, so renaming either makes
        // getDeclaredField throw.
        assertEquals(steps, field(stepView, "progress"));
        assertEquals(done, field(stepView, "complete"));
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses, so an
        // inherited field is not found.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
