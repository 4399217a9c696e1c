/*
 * Fills an inquiry for 600036 with 333 shares from the first home-grid item and checks the
 * confirmation screen: quoted price, reference price, weight, notional, count, total and a table
 * of expected rises. Confirming must land on the deal lists with the new order first in tab 0 at
 * status 10. Back from there must reach the home screen, since the inquiry screens are no longer
 * on the stack.
 */
package com.mobile.yjstock.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.mvp.ui.fragment.DealFragment;
import com.mobile.yjstock.mvp.ui.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The inquiry confirmation (询价确认).
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryConfirmTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void theConfirmationShowsTheReplyAndConfirmingStoresTheInquiry() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        Trade.home(activity, 0);
        View root = TestApp.top(activity).getView();
        TestApp.type(root, R.id.stockCodeEdt, "600036");
        TestApp.idle();
        TestApp.type(root, R.id.stockCountEdt, "333");
        TestApp.tap(root, R.id.enquiryBtn);

        root = TestApp.top(activity).getView();
        // 33.42 x 0.4 x 0.24 x sqrt(30 / 365), the ratio rounded to 0.0275, gives 0.92.
        assertEquals("33.42", TestApp.text(root, R.id.nowpriceTv));
        // With the rounded ratio, 33.42 x 0.0275 = 0.919, shown as 0.92.
        assertEquals("0.92", TestApp.text(root, R.id.inquiryRefPriceTv));
        assertEquals("2.75%", TestApp.text(root, R.id.weightTv));
        // The notional is price x count to the cent.
        assertEquals("11,128.86", TestApp.text(root, R.id.marketTv));
        assertEquals("333股", TestApp.text(root, R.id.numberTv));
        // The total is the reference price times the count: 0.92 x 333 = 306.36.
        assertEquals("306.36", TestApp.text(root, R.id.totalTv));
        // Cells come row by row: the header, then for each rise the rise, the amount over the
        // total and the notional times the rise, e.g. 11,128.86 x 20% = 2,225.77 and 2,225.77 /
        // 306.36 = 726.52%; the ratio has no grouping separator, the amount has one.
        assertEquals(Arrays.asList("预期涨幅", "盈亏比例", "盈亏金额",
                "20.00%", "726.52%", "2,225.77",
                "50.00%", "1816.30%", "5,564.43",
                "100.00%", "3632.61%", "11,128.86"), table(root));

        TestApp.tap(root, R.id.confirmBtn);
        // The top fragment is a list page inside DealFragment, so its parent is what is checked.
        Fragment deals = TestApp.top(activity).getParentFragment();
        assertTrue(deals instanceof DealFragment);
        DealRes.DealDetailRes first = Trade.rows(Trade.tab((DealFragment) deals, 0)).get(0);
        assertEquals(TestApp.server.latestOrderNo(TestApp.PHONE), first.getOrderno());
        assertEquals("600036", first.getStockCode());
        // 10 is the status a new order starts at, as in the loop of Trade.order.
        assertEquals(10, (int) first.getStatus());
        // The inquiry screens gave way to the lists: back goes home.
        activity.onBackPressed();
        TestApp.idle();
        assertTrue(TestApp.top(activity) instanceof HomeFragment);
    }

    /**
     * Reads descTv of each row attached to the table, in child order; a row not laid out as a
     * child is not read, so the twelve expected cells need all rows laid out.
     */
    private static List<String> table(View root) {
        RecyclerView table = root.findViewById(R.id.recyclerView);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            cells.add(TestApp.text(table.getChildAt(i), R.id.descTv));
        }
        return cells;
    }
}
