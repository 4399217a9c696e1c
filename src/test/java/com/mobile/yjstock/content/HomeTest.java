/*
 * Tests the home screen and the guide reached from its grid, using the real activity and the
 * shared test server. The banner and the quotes come from the server; the quote polling runs on
 * the main looper, so moving Robolectric's clock drives each refresh and shows when polling stops.
 * The grid test opens each of the nine items, checks the screen it leads to and goes back.
 * showIndexQuote is called directly to check how a quote row shows a zero change and ignores
 * incomplete input; assertQuote checks a row's texts and that its numbers share one colour.
 */
package com.mobile.yjstock.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.mvp.ui.fragment.DealFragment;
import com.mobile.yjstock.mvp.ui.fragment.GuideFragment;
import com.mobile.yjstock.mvp.ui.fragment.HomeFragment;
import com.mobile.yjstock.mvp.ui.fragment.InformationFragment;
import com.mobile.yjstock.mvp.ui.fragment.InquiryFragment;
import com.mobile.yjstock.mvp.ui.fragment.LiveFragment;
import com.mobile.yjstock.mvp.ui.fragment.MasterFragment;
import com.mobile.yjstock.mvp.ui.fragment.WebviewFragment;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 1 (home) and job 7 (guide). The quotes poll on RxJava's computation scheduler; here it runs
 * on the main looper and RxJava's scheduler clock is Robolectric's, so idleFor moves the polling on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.reactivex.Scheduler")
public class HomeTest {
    /**
     * Runs once for the class; every test logs in to the default account before launching.
     */
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Before
    public void pollOnTheMainLooper() {
        // The handler returns the main-thread scheduler for every computation request, so polling
        // ticks become main-looper tasks that idleFor can run.
        RxJavaPlugins.setComputationSchedulerHandler(s -> AndroidSchedulers.mainThread());
    }

    @After
    public void resetPolling() {
        // Null removes the handler so later test classes get RxJava's own computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void homeShowsBannerQuotesAndGridWhoseItemsOpenTheirScreens() throws InterruptedException {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        View home = TestApp.top(activity).getView();
        RecyclerView grid = home.findViewById(R.id.recyclerView);

        // The banner got the server's three home images and made a page of each.
        Banner banner = (Banner) ((ViewGroup) TestApp.row(grid, 0)).getChildAt(0);
        // The banner's first child is the pager holding one page per image.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // Three images from the server give three pages, though the pager may hold fewer page
        // views at once.
        assertEquals(3, pages.getAdapter().getCount());
        assertTrue(pages.getChildCount() > 0);
        // Each page shown holds its image, loaded from the server.
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Images load off the main thread, so each page is polled up to 100 times with a 50 ms
            // real sleep, about 5 seconds in all, idling the main looper between tries to deliver
            // the result.
            for (int tries = 0; tries < 100 && ((ImageView) pages.getChildAt(i)).getDrawable() == null; tries++) {
                Thread.sleep(50);
                TestApp.idle();
            }
            assertNotNull(((ImageView) pages.getChildAt(i)).getDrawable());
        }

        // Rising and falling rows use these two colours: a change of +11.67 shows red and -60.60
        // shows green.
        int red = ContextCompat.getColor(activity, R.color.colorPrimary);
        int green = ContextCompat.getColor(activity, R.color.deal_green);
        assertQuote(home, R.id.titleTv1, "上证指数", R.id.descTv1, "3250.12", R.id.moreTv1, "+11.67", R.id.moreTv2, "+0.36%", red);
        assertQuote(home, R.id.titleTv2, "深证成指", R.id.descTv2, "10420.30", R.id.moreTv3, "-60.60", R.id.moreTv4, "-0.58%", green);
        assertQuote(home, R.id.titleTv3, "创业板指", R.id.descTv3, "2105.66", R.id.moreTv5, "+7.56", R.id.moreTv6, "+0.36%", red);

        // Grid row 0 is the banner, so the nine items sit in rows 1 to 9; "加入我们" appears twice
        // and, like 客服, opens a web page.
        String[] names = {"询价", "交易", "直播", "新闻资讯", "高手", "新手指引", "客服", "加入我们", "加入我们"};
        Class<?>[] screens = {InquiryFragment.class, DealFragment.class, LiveFragment.class, InformationFragment.class,
                MasterFragment.class, GuideFragment.class, WebviewFragment.class, WebviewFragment.class, WebviewFragment.class};
        String[] pageUrls = {"https://www.stockportal.example/home/agent/94", "https://www.stockportal.example/home/agent/92",
                "https://www.stockportal.example/home/agent/93"};
        // Each pass clicks one item, checks the screen it opened and presses Back, so the next
        // pass starts from the home screen again.
        for (int i = 0; i < names.length; i++) {
            View item = TestApp.row(grid, i + 1);
            assertEquals(names[i], TestApp.text(item, R.id.homeTv));
            item.performClick();
            TestApp.idle();
            View screen = TestApp.screen(activity).getView();
            assertTrue(names[i], screens[i].isInstance(TestApp.screen(activity)));
            // Only items 6, 7 and 8 open web pages; i - 6 picks their URLs at indexes 0, 1 and 2
            // in grid order.
            if (i >= 6) {
                assertEquals(names[i], TestApp.text(screen, R.id.titleTv));
                assertEquals(pageUrls[i - 6], shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
            }
            activity.onBackPressed();
            TestApp.idle();
            assertTrue(TestApp.top(activity) instanceof HomeFragment);
        }
    }

    @Test
    public void quotesRefreshEveryThreeSecondsAndStopWhenTheScreenGoes() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        TextView name = TestApp.top(activity).getView().findViewById(R.id.titleTv2);
        TextView change = TestApp.top(activity).getView().findViewById(R.id.moreTv3);

        // Clearing the texts makes the next refresh visible: any text that comes back was written
        // by a tick.
        name.setText("");
        change.setText("");
        // At 2900 ms no tick has run yet; 100 ms more reaches 3000 ms, when the first refresh
        // fills the row.
        idleFor(2900);
        assertEquals("", name.getText().toString());
        idleFor(100);
        assertEquals("深证成指", name.getText().toString());
        assertEquals("-60.60", change.getText().toString());
        name.setText("");
        // Another 3000 ms brings the next tick, which writes the name again.
        idleFor(3000);
        assertEquals("深证成指", name.getText().toString());

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        // Pausing, stopping and destroying the activity ends the home screen with it.
        instrumentation.callActivityOnDestroy(activity);
        TestApp.idle();
        // No tick is left to come: the polling ended with the screen.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        name.setText("");
        // Ten seconds would hold three ticks if polling were still running, yet the cleared name
        // stays blank.
        idleFor(10000);
        assertEquals("", name.getText().toString());
    }

    @Test
    public void quoteRowsShowNoChangeAsRisingAndSkipIncompleteQuotes() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        HomeFragment home = (HomeFragment) TestApp.top(activity);
        View root = home.getView();
        int red = ContextCompat.getColor(activity, R.color.colorPrimary);

        // The input is name, value, change and percent separated by commas; "3000" is shown as
        // "3000.00", and a zero change shows as "+0.00" in the rising colour.
        home.showIndexQuote("上证指数,3000,0,0.0", 0);
        assertQuote(root, R.id.titleTv1, "上证指数", R.id.descTv1, "3000.00", R.id.moreTv1, "+0.00", R.id.moreTv2, "+0.00%", red);

        // An empty string and a three-field quote both leave row 2 as the server filled it, as the
        // unchanged +7.56 shows.
        home.showIndexQuote("", 2);
        home.showIndexQuote("创业板指,2000.00,-1.00", 2);
        assertEquals("创业板指", TestApp.text(root, R.id.titleTv3));
        assertEquals("+7.56", TestApp.text(root, R.id.moreTv5));
    }

    @Test
    public void guideOpensFromTheHomeGridAndShowsItsPage() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        RecyclerView grid = TestApp.top(activity).getView().findViewById(R.id.recyclerView);

        // Row 6 holds the sixth grid item, 新手指引, since row 0 is the banner.
        TestApp.row(grid, 6).performClick();
        TestApp.idle();
        assertTrue(TestApp.top(activity) instanceof GuideFragment);
        assertTrue(TestApp.top(activity).getView().isShown());
        // The toolbar's first child holds the screen's title.
        assertEquals("新手指引", ((TextView) ((ViewGroup) TestApp.top(activity).getView().findViewById(R.id.toolbar))
                .getChildAt(0)).getText().toString());
        // Under it, the four steps, each with where the app does it.
        ViewGroup page = (ViewGroup) TestApp.top(activity).getView();
        // Step i is the page's child i + 1, because child 0 is not a step; each step's text starts
        // with its name and a full-width colon.
        String[] steps = activity.getResources().getStringArray(R.array.step_arr);
        for (int i = 0; i < steps.length; i++) {
            assertTrue(((TextView) page.getChildAt(i + 1)).getText().toString().startsWith(steps[i] + "："));
        }
    }

    /**
     * Moves the main looper's clock forward by the given time and runs every task that falls due
     * along the way.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Checks all four texts, but the colour only on value, change and percent; the name's colour
     * is not checked.
     */
    private static void assertQuote(View root, int nameId, String name, int valueId, String value, int changeId,
                                    String change, int percentId, String percent, int colour) {
        assertEquals(name, TestApp.text(root, nameId));
        assertEquals(value, TestApp.text(root, valueId));
        assertEquals(change, TestApp.text(root, changeId));
        assertEquals(percent, TestApp.text(root, percentId));
        assertEquals(colour, ((TextView) root.findViewById(valueId)).getCurrentTextColor());
        assertEquals(colour, ((TextView) root.findViewById(changeId)).getCurrentTextColor());
        assertEquals(colour, ((TextView) root.findViewById(percentId)).getCurrentTextColor());
    }
}
