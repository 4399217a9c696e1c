/*
 * Drives the app from login to the live rooms screen through the home grid, checks the first
 * room's title, status and time, and checks that the list pages to 17 rooms. It then taps the
 * first room and checks that a web screen titled 直播 has loaded that room's address. The server is
 * started once for the class, before the single test.
 */
package com.mobile.yjstock.content;

import static com.mobile.yjstock.content.Lists.assertPages;
import static com.mobile.yjstock.content.Lists.data;
import static com.mobile.yjstock.content.Lists.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.mvp.ui.fragment.LiveFragment;
import com.mobile.yjstock.mvp.ui.fragment.WebviewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 6: the live rooms list pages, and a room opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void liveRoomsPageAndARoomOpensItsPage() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        RecyclerView grid = TestApp.top(activity).getView().findViewById(R.id.recyclerView);
        // Row 3 of the home grid is the entry expected to open the live rooms, so the instanceof
        // check below fails if the grid's order changes.
        TestApp.row(grid, 3).performClick();
        TestApp.idle();
        assertTrue(TestApp.screen(activity) instanceof LiveFragment);
        RecyclerView list = list(TestApp.screen(activity));
        View room = TestApp.row(list, 0);
        assertEquals("价值投资小李直播间 第1场", TestApp.text(room, R.id.titleTv));
        assertEquals("直播中", TestApp.text(room, R.id.statusTv));
        assertEquals("2024-04-01 20:00", TestApp.text(room, R.id.timeTv));

        // 17 is the total number of rooms the list is expected to hold once assertPages has gone
        // through its pages.
        assertPages(list, 17);

        TestApp.row(list, 0).performClick();
        TestApp.idle();
        assertTrue(TestApp.screen(activity) instanceof WebviewFragment);
        View page = TestApp.screen(activity).getView();
        assertEquals("直播", TestApp.text(page, R.id.titleTv));
        assertEquals("https://www.stockportal.example/live/room/1",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
