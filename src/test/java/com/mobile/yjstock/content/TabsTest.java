/*
 * Tests the bottom bar of the main screen. After scrolling the home grid, switching to Mine and
 * back must bring back the same home fragment at the same scroll offset, with the other tab hidden
 * rather than removed and the tapped bar child selected. A second switch to Mine checks that its
 * fragment is reused in the same way.
 */
package com.mobile.yjstock.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.mvp.ui.fragment.HomeFragment;
import com.mobile.yjstock.mvp.ui.fragment.MineFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2: the bottom bar switches between Home and Mine, each tab kept as it was left.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void bottomBarSwitchesTabsKeepingTheirState() {
        TestApp.logIn();
        // A user's taps put the window in touch mode, where a shown tab gives no view the focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity activity = TestApp.launch();
        ViewGroup bar = activity.findViewById(R.id.bottomBar);
        Fragment home = TestApp.top(activity);
        assertTrue(home instanceof HomeFragment);
        RecyclerView grid = home.getView().findViewById(R.id.recyclerView);
        // Reaching row 9 scrolls the grid, which gives a nonzero offset to compare after the round
        // trip.
        TestApp.row(grid, 9);
        int scrolled = grid.computeVerticalScrollOffset();
        assertTrue(scrolled > 0);

        bar.getChildAt(1).performClick();
        TestApp.idle();
        Fragment mine = TestApp.top(activity);
        assertTrue(mine instanceof MineFragment);
        // The home fragment is hidden rather than destroyed, which keeps its view, and with it the
        // grid's scroll offset.
        assertTrue(home.isHidden());
        assertTrue(bar.getChildAt(1).isSelected());
        assertEquals("演示用户", TestApp.text(mine.getView(), R.id.nameTv));

        bar.getChildAt(0).performClick();
        TestApp.idle();
        // assertSame requires the very same fragment object to come back, not an equal new one.
        assertSame(home, TestApp.top(activity));
        assertTrue(mine.isHidden());
        assertTrue(bar.getChildAt(0).isSelected());
        // The offset only matches if the grid was neither rebuilt nor scrolled while the tab was
        // hidden and shown again.
        assertEquals(scrolled, grid.computeVerticalScrollOffset());
        assertEquals("上证指数", TestApp.text(home.getView(), R.id.titleTv1));

        bar.getChildAt(1).performClick();
        TestApp.idle();
        assertSame(mine, TestApp.top(activity));
        assertEquals("演示用户", TestApp.text(mine.getView(), R.id.nameTv));
    }
}
