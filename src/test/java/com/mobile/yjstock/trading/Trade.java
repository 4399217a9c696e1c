package com.mobile.yjstock.trading;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.util.ArmsUtils;
import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.entity.CalReferPriceRes;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.req.CalReferPriceReq;
import com.mobile.yjstock.data.entity.req.CalTradeFeeReq;
import com.mobile.yjstock.data.entity.req.OrderNoReq;
import com.mobile.yjstock.data.entity.req.SellCheckReq;
import com.mobile.yjstock.data.entity.req.SellOrderReq;
import com.mobile.yjstock.mvp.ui.fragment.DealFragment;
import com.mock.alipay.PasswordKeypad;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * Steps of the trading tests: orders of the demo account made through the trade API and moved on
 * by the server's back office, and the taps a user makes on the home grid, the deal lists and the
 * pay keypad.
 */
final class Trade {
    private Trade() {
    }

    static TradeApi api() {
        return ArmsUtils.obtainAppComponent(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(TradeApi.class);
    }

    /**
     * A new order of the logged-in account for a call on the stock (1 month, market price),
     * moved on to status: 10 to 12 by the back office, 21 by buying, then 22 and 23.
     */
    static String order(String code, int number, int status) {
        // blockingFirst waits for each reply, so the order exists before the next step runs.
        CalReferPriceRes quote = api().calReferPrice(new CalReferPriceReq(code, "", number, 1, 1, 1, 1, 1))
                .blockingFirst().getData();
        api().storeAskedStock(quote).blockingFirst();
        // Relies on the order just stored being the phone's newest.
        String orderNo = TestApp.server.latestOrderNo(TestApp.PHONE);
        // At a status of 10 or below the order is returned as stored. The server must return a
        // higher status each time, or this loop never ends.
        for (int now = 10; now < status; ) {
            // At 12, buying moves the order to 21 itself, so the back office is not asked.
            if (now == 12) {
                api().buyStock(new OrderNoReq(orderNo)).blockingFirst();
                now = 21;
            } else {
                now = TestApp.server.advanceOrder(orderNo);
            }
        }
        return orderNo;
    }

    /**
     * A close of number shares of a held order, moved on to status 31, 32 or 33, or cancelled
     * (35); returns the close record.
     */
    static DealRes.DealDetailRes close(String orderNo, int number, int status) {
        api().sellCheck(new SellCheckReq(orderNo, String.valueOf(number))).blockingFirst();
        // Status 35 comes from a cancel, not from advancing.
        if (status == 35) {
            api().cancelSell(new SellOrderReq(closeRecord(orderNo).getId())).blockingFirst();
        } else {
            // A close starts at 31 after sellCheck, so asking for 31 leaves it as it is.
            for (int now = 31; now < status; ) {
                now = TestApp.server.advanceOrder(orderNo);
            }
        }
        return closeRecord(orderNo);
    }

    static DealRes.DealDetailRes orderRecord(String orderNo) {
        return api().getBuyOne(new CalTradeFeeReq(orderNo, "")).blockingFirst().getData();
    }

    /** The newest close of the order. */
    static DealRes.DealDetailRes closeRecord(String orderNo) {
        return api().getSellOne(new CalTradeFeeReq(orderNo, "")).blockingFirst().getData();
    }

    static void idleFor(long millis) {
        // Runs the main-looper tasks that fall due within millis of the test clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the item of the home grid (0 inquiry, 1 deals, 4 masters). */
    static void home(MainActivity activity, int item) {
        RecyclerView grid = TestApp.top(activity).getView().findViewById(R.id.recyclerView);
        // The banner and the index quotes are the grid's header row.
        grid.scrollToPosition(item + 1);
        idleFor(100);
        grid.findViewHolderForAdapterPosition(item + 1).itemView.performClick();
        TestApp.idle();
    }

    /** The deal lists from the home grid. */
    static DealFragment deals(MainActivity activity) {
        home(activity, 1);
        // The top screen is the first list page, and its parent is the deal lists.
        return (DealFragment) TestApp.top(activity).getParentFragment();
    }

    /** Selects the tab and returns its list page, loaded. */
    static Fragment tab(DealFragment deals, int index) {
        ((ViewPager) deals.getView().findViewById(R.id.viewPager)).setCurrentItem(index);
        idleFor(100);
        // Relies on the child fragments being in the same order as the tabs.
        return deals.getChildFragmentManager().getFragments().get(index);
    }

    @SuppressWarnings("unchecked")
    static List<DealRes.DealDetailRes> rows(Fragment tab) {
        return ((BaseQuickAdapter) list(tab).getAdapter()).getData();
    }

    static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.recyclerView);
    }

    /** Taps the row of the list and returns the screen it opens. */
    static Fragment open(MainActivity activity, Fragment tab, int row) {
        list(tab).findViewHolderForAdapterPosition(row).itemView.performClick();
        TestApp.idle();
        return TestApp.top(activity);
    }

    /** Scrolls the list to its last row, which shows the load-more footer. */
    static void scrollDown(Fragment tab) {
        RecyclerView list = list(tab);
        // The index of the last row; an empty list gives -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(100);
    }

    /**
     * Drags the list down and lets go. Robolectric does not draw, so the spinner's move into place
     * is ended by hand: that end is what hands the pull to the refresh listener.
     */
    static void pull(Fragment tab) throws Exception {
        SwipeRefreshLayout layout = tab.getView().findViewById(R.id.swipeRefresh);
        long start = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 800; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 900, MotionEvent.ACTION_UP, x, 800, 0));
        // onAnimationEnd is protected on View, so it is called by reflection on each ImageView
        // child, which is the spinner.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) {
                end.invoke(layout.getChildAt(i));
            }
        }
        TestApp.idle();
    }

    /** The pay keypad the screen shows, or null. */
    static PasswordKeypad keypad(Fragment screen) {
        PasswordKeypad keypad = (PasswordKeypad) screen.getChildFragmentManager().findFragmentByTag("PasswordKeypad");
        // Also null when the keypad fragment exists but its dialog is not showing.
        return keypad == null || keypad.getDialog() == null || !keypad.getDialog().isShowing() ? null : keypad;
    }

    /** Taps the keys of the keypad the screen shows. */
    static void typePassword(Fragment screen, String digits) {
        View keys = keypad(screen).getDialog().getWindow().getDecorView();
        for (char digit : digits.toCharArray()) {
            // Keys are found by their label; a missing key makes withText return null and this
            // call throw.
            withText(keys, String.valueOf(digit)).performClick();
            TestApp.idle();
        }
    }

    static View withText(View view, String text) {
        // contentEquals compares against any CharSequence, styled text included.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shown(View root, int id) {
        View view = root.findViewById(id);
        // Walks up to root, so the view must lie inside root. Root's own visibility is not
        // checked.
        while (view != root) {
            if (view.getVisibility() != View.VISIBLE) {
                return false;
            }
            view = (View) view.getParent();
        }
        return true;
    }
}
