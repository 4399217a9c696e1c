/*
 * Logs in, switches to the second bottom tab and opens settings. It then checks that the toolbar's
 * up arrow returns to MineFragment. Then it drives three back presses: the first shows the exit
 * toast, the second comes after the window has passed, and the third comes inside the window.
 */
package com.mobile.yjstock.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.mvp.ui.fragment.MineFragment;
import com.mobile.yjstock.mvp.ui.fragment.SettingFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 9: the up arrow goes back; on the main screen a second back press within two seconds
 * leaves. MainFragment reads the wall clock, so the test waits in real time.
 */
@RunWith(RobolectricTestRunner.class)
public class BackTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void upGoesBackAndMainAsksBeforeLeaving() throws Exception {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        ((ViewGroup) activity.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        // Lets the tab switch finish before the top fragment's view is used.
        TestApp.idle();
        TestApp.tap(TestApp.top(activity).getView(), R.id.settingBtn);
        assertTrue(TestApp.top(activity) instanceof SettingFragment);
        TestApp.up(activity);
        assertTrue(TestApp.top(activity) instanceof MineFragment);

        // The first press only shows the exit toast and leaves the activity running.
        activity.onBackPressed();
        TestApp.idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A wait of 2100 ms is longer than the two-second window, so the next press counts as a
        // first press again.
        Thread.sleep(2100);
        activity.onBackPressed();
        TestApp.idle();
        // That press shows a second toast instead of leaving.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // This press comes within two seconds of the last one, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
