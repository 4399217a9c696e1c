/*
 * Tests the masters screen, reached by home grid entry 5, and the detail screen of one master. The
 * masters list mixes header rows, one per master, with the order rows that follow each header. The
 * first test groups rows by header to count each master's orders. It then follows an order's
 * follow button to a prefilled inquiry, and a header's more button to the detail. The second test
 * walks the detail's three deal tabs, checking each tab's paged size and whether its rows offer
 * the follow button.
 */
package com.mobile.yjstock.content;

import static com.mobile.yjstock.content.Lists.assertPages;
import static com.mobile.yjstock.content.Lists.data;
import static com.mobile.yjstock.content.Lists.list;
import static com.mobile.yjstock.content.Lists.page;
import static com.mobile.yjstock.content.Lists.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.HigherRes;
import com.mobile.yjstock.mvp.ui.fragment.InquiryFragment;
import com.mobile.yjstock.mvp.ui.fragment.MasterDetailFragment;
import com.mobile.yjstock.mvp.ui.fragment.MasterFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 4 (the masters list) and job 5 (a master's detail).
 */
@RunWith(RobolectricTestRunner.class)
public class MastersTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void mastersListTheirOrdersAndOpenDetailAndAFilledInquiry() {
        MainActivity activity = openMasters();
        RecyclerView list = list(TestApp.screen(activity));
        List<String> masters = new ArrayList<>();
        List<Integer> orders = new ArrayList<>();
        // Each header row starts a new count at 0 and each order row adds 1 to the last count, so
        // [header A, order, order, header B, order] gives [2, 1]. A list that began with an order
        // row would throw, because orders.size() - 1 would be -1.
        for (Object row : data(list)) {
            if (((HigherRes) row).isHeader) {
                masters.add(((HigherRes) row).getUserName());
                orders.add(0);
            } else {
                orders.set(orders.size() - 1, orders.get(orders.size() - 1) + 1);
            }
        }
        assertEquals("[股海老张, 价值投资小李, 波段王]", masters.toString());
        assertEquals("[5, 3, 2]", orders.toString());
        View head = TestApp.row(list, 0);
        assertEquals("股海老张", TestApp.text(head, R.id.nameTv));
        assertEquals("36.80%", TestApp.text(head, R.id.profitTv));
        assertEquals("128", TestApp.text(head, R.id.documentaryTv));

        // Row 1 is the first order under the first header, and its deal record supplies the
        // expected order line and the inquiry fields checked below.
        DealRes.DealDetailRes deal = ((HigherRes) data(list).get(1)).t;
        View order = TestApp.row(list, 1);
        // The order line joins stock name, call name, product type, time limit and inquiry number
        // with " | " and ends with 张.
        assertEquals(deal.getStockName() + " | " + deal.getIscallName() + " | " + deal.getProductTypeName() + " | "
                + deal.getProductTimeLimitName() + " | " + deal.getInquiryNumber() + "张", TestApp.text(order, R.id.orderTv));
        TestApp.tap(order, R.id.documentaryBtn);
        assertFilledInquiry(activity, deal);
        // Back leaves the inquiry and returns to the masters list, so row 0's more button can be
        // tapped next.
        activity.onBackPressed();
        TestApp.idle();

        TestApp.tap(TestApp.row(list, 0), R.id.moreBtn);
        assertTrue(TestApp.screen(activity) instanceof MasterDetailFragment);
        assertEquals("股海老张", TestApp.text(TestApp.screen(activity).getView(), R.id.nameTv));
    }

    @Test
    public void masterDetailShowsTheProfileAndPagesEachDealTab() {
        MainActivity activity = openMasters();
        TestApp.tap(TestApp.row(list(TestApp.screen(activity)), 0), R.id.moreBtn);
        Fragment detail = TestApp.screen(activity);
        assertEquals("股海老张", TestApp.text(detail.getView(), R.id.nameTv));
        assertEquals("36.80%", TestApp.text(detail.getView(), R.id.profitTv));
        assertEquals("128", TestApp.text(detail.getView(), R.id.documentaryTv));

        String[] titles = {"询价", "持仓", "平仓"};
        // The expected paged totals of the three tabs, in the same order as titles.
        int[] sizes = {17, 32, 16};
        TabLayout tabs = detail.getView().findViewById(R.id.tabLayout);
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tapTab(detail, i);
            RecyclerView list = list(page(detail));
            assertPages(list, sizes[i]);
            int follow = TestApp.row(list, 0).findViewById(R.id.documentaryBtn).getVisibility();
            // Rows of the first two tabs, 询价 and 持仓, show the follow button, while rows of the
            // third, 平仓, have it gone.
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, follow);
        }

        // The loop left the last tab selected, so the holdings tab is selected again before its
        // first row is read.
        tapTab(detail, 1);
        RecyclerView holdings = list(page(detail));
        // Rows of the tab lists hold the deal records directly, unlike the masters list, which
        // wraps them in HigherRes.
        DealRes.DealDetailRes deal = (DealRes.DealDetailRes) data(holdings).get(0);
        TestApp.tap(TestApp.row(holdings, 0), R.id.documentaryBtn);
        assertFilledInquiry(activity, deal);
    }

    private static MainActivity openMasters() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        RecyclerView grid = TestApp.top(activity).getView().findViewById(R.id.recyclerView);
        TestApp.row(grid, 5).performClick();
        TestApp.idle();
        assertTrue(TestApp.screen(activity) instanceof MasterFragment);
        return activity;
    }

    /**
     * Checks that the screen on top is an inquiry whose name, code, count, call direction and time
     * limit fields carry the given deal's values.
     */
    private static void assertFilledInquiry(MainActivity activity, DealRes.DealDetailRes deal) {
        assertTrue(TestApp.screen(activity) instanceof InquiryFragment);
        View inquiry = TestApp.screen(activity).getView();
        assertEquals(deal.getStockName(), TestApp.text(inquiry, R.id.stockNameEdt));
        assertEquals(deal.getStockCode(), TestApp.text(inquiry, R.id.stockCodeEdt));
        assertEquals(String.valueOf(deal.getInquiryNumber()), TestApp.text(inquiry, R.id.stockCountEdt));
        assertEquals(deal.getIscallName(), TestApp.text(inquiry, R.id.upDownTv));
        assertEquals(deal.getProductTimeLimitName(), TestApp.text(inquiry, R.id.timeTv));
    }
}
