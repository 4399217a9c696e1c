package com.mobile.yjstock.content;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.data.entity.ArticleRes;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.LiveRes;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The content screens' lists and pagers, as a user reaches them.
 */
final class Lists {
    private Lists() {
    }

    /** The page a pager screen shows. */
    static Fragment page(Fragment screen) {
        // Throws ClassCastException unless the pager's adapter is a FragmentPagerAdapter. The
        // result is whichever page is current, so a tab must be tapped before this is called.
        ViewPager pager = screen.getView().findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    static void tapTab(Fragment screen, int index) {
        // The index counts the tab views inside the tab layout's first child, so it must be below
        // the tab count.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.getView().findViewById(R.id.tabLayout)).getChildAt(0);
        tabs.getChildAt(index).performClick();
        TestApp.idle();
    }

    static RecyclerView list(Fragment screen) {
        return screen.getView().findViewById(R.id.recyclerView);
    }

    static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Scrolls to the end page by page: each scroll brings the next 15 rows, up to size rows in all,
     * none of them twice, the second page after it failed once with the connection down; then the
     * footer says the list has ended and a further scroll asks for nothing more.
     */
    static void assertPages(RecyclerView list, int size) {
        // With size 17 the loop runs once, at 15. With 32 it runs twice, at 15 and 30. A size of
        // 15 or less skips it, so only the footer, the count and the keys are checked.
        for (int shown = 15; shown < size; shown += 15) {
            assertEquals(shown, data(list).size());
            // Only the second page goes through the offline failure and retry. Each later page is
            // asked for by reaching the last row.
            if (shown == 15) {
                TestApp.loadMoreOffline(list);
            } else {
                TestApp.row(list, list.getAdapter().getItemCount() - 1);
            }
        }
        // The last adapter item is the footer, not a data row, so it is one past the data.
        View footer = TestApp.row(list, list.getAdapter().getItemCount() - 1);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.loadMoreEnd).getVisibility());
        assertEquals(size, data(list).size());
        // A row loaded twice collapses in the set, so its size falls below size even when the
        // list's size matches.
        Set<String> keys = new HashSet<>();
        for (Object row : data(list)) {
            keys.add(key(row));
        }
        assertEquals(size, keys.size());
    }

    /**
     * Articles and deals are keyed by id, and live rooms by show path.
     */
    private static String key(Object row) {
        if (row instanceof ArticleRes.RecordsBean) {
            return ((ArticleRes.RecordsBean) row).getId();
        }
        if (row instanceof DealRes.DealDetailRes) {
            return ((DealRes.DealDetailRes) row).getId();
        }
        // Any row that is neither an article nor a deal is cast here, so any other row type throws
        // ClassCastException.
        return ((LiveRes.LiveItemRes) row).getShow_path();
    }
}
