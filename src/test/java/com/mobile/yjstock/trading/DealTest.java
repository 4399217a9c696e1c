/*
 * Tests the four-tab deal lists. The first tab holds the orders under way, and a row opens its
 * trade detail. Each tab pages and shows only its own status codes, a pull reloads a tab, and an
 * account with no deals shows an empty view whose button starts an inquiry. Trade supplies the
 * navigation, the seeding of orders and the reading of each tab's rows, and assertStatuses checks
 * the statuses.
 */
package com.mobile.yjstock.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.mvp.ui.fragment.DealFragment;
import com.mobile.yjstock.mvp.ui.fragment.HomeFragment;
import com.mobile.yjstock.mvp.ui.fragment.InquiryConfirmFragment;
import com.mobile.yjstock.mvp.ui.fragment.InquiryFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The deal lists (交易), the second item of the home grid.
 */
@RunWith(RobolectricTestRunner.class)
public class DealTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void theListsOpenOnTheOrdersUnderWayAndARowOpensItsDetail() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        DealFragment deals = Trade.deals(activity);
        TabLayout tabs = deals.getView().findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("进行中", tabs.getTabAt(0).getText());
        assertEquals("已结束", tabs.getTabAt(3).getText());

        Fragment tab = Trade.tab(deals, 0);
        DealRes.DealDetailRes first = Trade.rows(tab).get(0);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; row 0 of a
        // list that has just loaded is on screen.
        View row = Trade.list(tab).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(first.getStockName(), TestApp.text(row, R.id.stockNameTv));
        assertEquals(first.getStatusName(), TestApp.text(row, R.id.statusTv));

        Fragment detail = Trade.open(activity, tab, 0);
        assertTrue(detail instanceof InquiryConfirmFragment);
        assertEquals("交易详情", TestApp.text(detail.getView(), R.id.titleTv));
        assertEquals(first.getOrderno(), TestApp.text(detail.getView(), R.id.ordernoTv));
    }

    @Test
    public void eachTabListsItsStatusesAndPagesOnScroll() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        DealFragment deals = Trade.deals(activity);

        Fragment tab = Trade.tab(deals, 0);
        // A first load brings exactly one page of 15 rows.
        assertEquals(15, Trade.rows(tab).size());
        Trade.scrollDown(tab);
        assertTrue(Trade.rows(tab).size() > 15);
        assertStatuses(Trade.rows(tab), 10, 11, 12, 21, 22);

        // 33 seeded holdings: three pages; the second comes from the footer after it failed once.
        tab = Trade.tab(deals, 1);
        assertEquals(15, Trade.rows(tab).size());
        TestApp.loadMoreOffline(Trade.list(tab));
        assertEquals(30, Trade.rows(tab).size());
        Trade.scrollDown(tab);
        assertTrue(Trade.rows(tab).size() > 30);
        assertStatuses(Trade.rows(tab), 23);

        tab = Trade.tab(deals, 2);
        assertEquals(15, Trade.rows(tab).size());
        // Tab 2 also gets its second page through a footer retry after a failed load.
        TestApp.loadMoreOffline(Trade.list(tab));
        assertTrue(Trade.rows(tab).size() > 15);
        assertStatuses(Trade.rows(tab), 31, 32);

        // The ended orders, then the ended closes, each list paged on its own.
        tab = Trade.tab(deals, 3);
        List<DealRes.DealDetailRes> rows = Trade.rows(tab);
        // Only the first two and the last three rows are checked here, so the join of the two
        // ended lists is pinned at both ends; the full set is checked after the scroll.
        assertStatuses(rows.subList(0, 2), 13, 14, 24, 25, 26);
        assertStatuses(rows.subList(rows.size() - 3, rows.size()), 33, 34, 35);
        int count = rows.size();
        Trade.scrollDown(tab);
        // Scrolling to the end loads no more rows, so the count stays as it was.
        assertEquals(count, Trade.rows(tab).size());
        assertStatuses(Trade.rows(tab), 13, 14, 24, 25, 26, 33, 34, 35);
    }

    @Test
    public void aPullRefreshesTheTab() throws Exception {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        Fragment tab = Trade.tab(Trade.deals(activity), 0);
        String orderNo = Trade.order("601318", 100, 10);
        // The order seeded after the tab loaded is not yet its first row; only the pull below
        // brings it in.
        assertTrue(!orderNo.equals(Trade.rows(tab).get(0).getOrderno()));

        Trade.pull(tab);
        assertEquals(orderNo, Trade.rows(tab).get(0).getOrderno());
    }

    @Test
    public void anEmptyTabOffersANewInquiry() {
        // A newly registered account has no deals, so tab 0 loads empty.
        TestApp.register("13900080001", "Abc12345");
        TestApp.logIn("13900080001", "Abc12345");
        MainActivity activity = TestApp.launch();
        Fragment tab = Trade.tab(Trade.deals(activity), 0);
        assertTrue(Trade.rows(tab).isEmpty());
        assertTrue(Trade.withText(tab.getView(), "暂无交易记录") != null);

        TestApp.tap(tab.getView(), R.id.emptyBtn);
        assertTrue(TestApp.top(activity) instanceof InquiryFragment);
        activity.onBackPressed();
        TestApp.idle();
        // Back from the inquiry is expected to show the home screen on top.
        assertTrue(TestApp.top(activity) instanceof HomeFragment);
    }

    /**
     * Fails on the first row whose status is outside the given set, with the status and the set in
     * the message; an empty list passes.
     */
    private static void assertStatuses(List<DealRes.DealDetailRes> rows, Integer... statuses) {
        for (DealRes.DealDetailRes row : rows) {
            assertTrue(row.getStatus() + " in " + Arrays.toString(statuses), Arrays.asList(statuses).contains(row.getStatus()));
        }
    }
}
