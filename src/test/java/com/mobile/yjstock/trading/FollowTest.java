/*
 * Drives the masters' list from the home grid: following the first master's first order must open
 * an inquiry form filled from that order, and confirming it must store an inquiry whose invite id
 * is the followed order's id. TestApp.startServer runs once before the test, which then logs in,
 * launches the activity and taps through the screens.
 */
package com.mobile.yjstock.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.HigherRes;
import com.mobile.yjstock.mvp.ui.fragment.InquiryConfirmFragment;
import com.mobile.yjstock.mvp.ui.fragment.InquiryFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Following a master's order (跟单) from the masters' list.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void followingAnOrderOpensTheInquiryFilledFromIt() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        // Item 4 of the home grid opens the masters' list, as Trade.home numbers the items.
        Trade.home(activity, 4);
        RecyclerView masters = TestApp.top(activity).getView().findViewById(R.id.recyclerView);
        // Row 0 is the first master, row 1 the first of their orders.
        DealRes.DealDetailRes followed = ((HigherRes) ((BaseQuickAdapter) masters.getAdapter()).getItem(1)).t;
        // documentaryBtn is the follow button of that order row; the assertions below read
        // whichever screen is on top after idle.
        masters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.documentaryBtn).performClick();
        TestApp.idle();

        assertTrue(TestApp.top(activity) instanceof InquiryFragment);
        View root = TestApp.top(activity).getView();
        assertEquals(followed.getStockName(), TestApp.text(root, R.id.stockNameEdt));
        assertEquals(followed.getStockCode(), TestApp.text(root, R.id.stockCodeEdt));
        assertEquals(String.valueOf(followed.getInquiryNumber()), TestApp.text(root, R.id.stockCountEdt));
        assertEquals(followed.getProductCategoryName(), TestApp.text(root, R.id.productTypeTv));
        assertEquals(followed.getIscallName(), TestApp.text(root, R.id.upDownTv));
        assertEquals(followed.getPriceTypeName(), TestApp.text(root, R.id.dealTv));
        assertEquals(followed.getProductTimeLimitName(), TestApp.text(root, R.id.timeTv));
        // No order field is compared for the current price; the form must show the fixed text
        // 1,688.00, with a grouping separator and two decimals.
        assertEquals("1,688.00", TestApp.text(root, R.id.nowPriceTv));

        TestApp.tap(root, R.id.enquiryBtn);
        assertTrue(TestApp.top(activity) instanceof InquiryConfirmFragment);
        TestApp.tap(TestApp.top(activity).getView(), R.id.confirmBtn);
        // The stored inquiry names the order it follows.
        String stored = TestApp.server.latestOrderNo(TestApp.PHONE);
        // Trade.orderRecord reads the stored inquiry back through the trade API, and its invite id
        // must equal the followed order's id.
        assertEquals(followed.getId(), Trade.orderRecord(stored).getInviteId());
    }
}
