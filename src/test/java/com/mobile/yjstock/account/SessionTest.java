/*
 * Checks two session outcomes on the real screens: a server-side failure shows the server's
 * message while the user stays put, and a token the server rejects as expired ends the session.
 * The first test reuses ResetPswTest's helpers to send a wrong old password, then swaps the
 * in-memory token and sends it again. Expiry must clear the stored token, leave only the login
 * screen and empty the back stack. The second test starts the app with an expired token already
 * stored.
 */
package com.mobile.yjstock.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jess.arms.util.ArmsUtils;
import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.mvp.ui.fragment.LoginFragment;
import com.mobile.yjstock.mvp.ui.fragment.MainFragment;
import com.mobile.yjstock.mvp.ui.fragment.ResetPswFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 8: a server failure is shown as a toast; an expired token brings back the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @Test
    public void failureIsToastedAndExpiryLogsOut() {
        // The default account is used, and "Abc54321" is taken to differ from its password, so the
        // first submit fails on the old password.
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        View root = ResetPswTest.openResetPsw(activity);

        ResetPswTest.reset(root, "Abc54321", "New12345", "New12345");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.top(activity) instanceof ResetPswFragment);

        // The server no longer knows the session's token.
        ArmsUtils.obtainAppComponent(activity).extras().put(Constants.accessTokenKey, "expired");
        // The same submit is repeated; this time the token in the app component's extras is what
        // the server refuses, before the old password is checked.
        ResetPswTest.reset(root, "Abc54321", "New12345", "New12345");
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(Hawk.get(Constants.accessTokenKey));
        assertTrue(TestApp.top(activity) instanceof LoginFragment);
        assertNull(activity.findFragment(MainFragment.class));
        // Back stack count 0 means no screen is left behind the login screen for Back to return
        // to.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void expiredTokenAtStartShowsLogin() {
        // Storing the token in Hawk before launch makes the app's first request carry it, and that
        // request is what ends the session.
        Hawk.put(Constants.accessTokenKey, "expired");
        MainActivity activity = TestApp.launch();

        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(Hawk.get(Constants.accessTokenKey));
        assertTrue(TestApp.top(activity) instanceof LoginFragment);
    }
}
