/*
 * Tests the news screen, opened by home grid entry 4, whose tabs each hold a list of articles. The
 * first test pages the first tab's list and opens an article's web page. The second moves through
 * top-level and nested tabs, checking that each shows its own category's first article. The third
 * pulls the list and checks that the list drops back to one page of 15 before paging again.
 * openNews and pull are package-visible, so other tests in the package can call them.
 */
package com.mobile.yjstock.content;

import static com.mobile.yjstock.content.Lists.assertPages;
import static com.mobile.yjstock.content.Lists.data;
import static com.mobile.yjstock.content.Lists.list;
import static com.mobile.yjstock.content.Lists.page;
import static com.mobile.yjstock.content.Lists.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.mvp.ui.fragment.InformationFragment;
import com.mobile.yjstock.mvp.ui.fragment.WebviewFragment;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 3: the news screen's tabs list their category's articles, 15 a page, and an article opens
 * its web page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void newsListsArticlesPageByPageAndOpensOne() {
        MainActivity activity = openNews();
        RecyclerView list = list(page(TestApp.screen(activity)));
        assertEquals("要闻 1：北向资金动向", TestApp.text(TestApp.row(list, 0), R.id.titleTv));

        assertPages(list, 17);

        TestApp.row(list, 0).performClick();
        TestApp.idle();
        View web = TestApp.screen(activity).getView();
        assertTrue(TestApp.screen(activity) instanceof WebviewFragment);
        assertEquals("新闻资讯", TestApp.text(web, R.id.titleTv));
        assertEquals("https://www.stockportal.example/home/info/detial/301",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void eachTabListsItsOwnCategoryAndItsArticlesOpen() {
        MainActivity activity = openNews();
        Fragment news = TestApp.screen(activity);

        // Tab 1 holds tabs of its own, so its page is searched again to reach the lists of the
        // inner pages.
        tapTab(news, 1);
        Fragment inner = page(news);
        assertFirst(list(page(inner)), "国内市场 1：A股两融余额");
        tapTab(inner, 1);
        assertFirst(list(page(inner)), "国际市场 1：美股三大指数");
        // The second row is opened, so the check covers a row other than the first.
        TestApp.row(list(page(inner)), 1).performClick();
        TestApp.idle();
        assertEquals("https://www.stockportal.example/home/info/detial/702",
                shadowOf((WebView) TestApp.screen(activity).getView().findViewById(R.id.webView)).getLastLoadedUrl());
        // Back leaves the web page so that the top-level tabs can be tapped again.
        activity.onBackPressed();
        TestApp.idle();

        tapTab(news, 2);
        assertFirst(list(page(news)), "公司公告 1：分红派息实施");
    }

    @Test
    public void pullingTheListLoadsTheFirstPageAgain() throws Exception {
        MainActivity activity = openNews();
        Fragment page = page(TestApp.screen(activity));
        RecyclerView list = list(page);
        // The list is paged to its full 17 first, so the pull below has more than one page to
        // drop.
        assertPages(list, 17);

        TestApp.row(list, 0);
        pull(page.getView().findViewById(R.id.swipeRefresh));
        // Only one page of 15 remains after the pull, which shows that the refresh replaced the
        // rows rather than appending to them.
        assertEquals(15, data(list).size());
        assertPages(list, 17);
    }

    static MainActivity openNews() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        RecyclerView grid = TestApp.top(activity).getView().findViewById(R.id.recyclerView);
        TestApp.row(grid, 4).performClick();
        TestApp.idle();
        assertTrue(TestApp.screen(activity) instanceof InformationFragment);
        return activity;
    }

    /**
     * Checks that the list holds exactly one page of 15 rows and that its first row has the given
     * title.
     */
    private static void assertFirst(RecyclerView list, String subject) {
        assertEquals(15, data(list).size());
        assertEquals(subject, TestApp.text(TestApp.row(list, 0), R.id.titleTv));
    }

    /**
     * A pull on the list, let go. Robolectric does not play the spinner's animation, at whose end
     * the layout calls its refresh listener, so the listener is called as that end would.
     */
    static void pull(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // The listener is a private field of SwipeRefreshLayout, so reflection reads it by its
        // internal name. A rename throws NoSuchFieldException, and an unset listener fails with a
        // NullPointerException on the next line.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The checks callers make right after pull rely on the refresh's load having finished
        // here.
        TestApp.idle();
    }
}
