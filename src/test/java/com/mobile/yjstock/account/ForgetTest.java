package com.mobile.yjstock.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.mvp.ui.fragment.ForgetFragment;
import com.mobile.yjstock.mvp.ui.fragment.HomeFragment;
import com.mobile.yjstock.mvp.ui.fragment.LoginFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 3: a forgotten password set anew from the login screen, then used to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    /**
     * The handler is reset after each test, so later tests in the same JVM get the normal
     * computation scheduler.
     */
    @After
    public void realClock() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void codeAndNewPasswordThenLogInWithIt() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        // A number not used by other tests, since the server and its accounts are shared across
        // the JVM.
        String phone = "13700070003";
        // The account exists before launch; with no stored token the app opens on login.
        TestApp.register(phone, "Old12345");
        MainActivity activity = TestApp.launch();
        TestApp.tap(TestApp.top(activity).getView(), R.id.forgetBtn);
        assertTrue(TestApp.top(activity) instanceof ForgetFragment);
        View root = TestApp.top(activity).getView();

        TestApp.type(root, R.id.phoneEdt, phone);
        TestApp.tap(root, R.id.codeBtn);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Uses the code the server recorded for this phone from the request just made.
        TestApp.type(root, R.id.codeEdt, TestApp.server.lastSmsCode(phone));
        TestApp.type(root, R.id.pswEdt, "New12345");
        TestApp.tap(root, R.id.resetBtn);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // The up arrow on the forgot-password screen must lead back to LoginFragment.
        TestApp.up(activity);
        assertTrue(TestApp.top(activity) instanceof LoginFragment);
        View login = TestApp.top(activity).getView();
        TestApp.type(login, R.id.userEdt, phone);
        TestApp.type(login, R.id.pswEdt, "New12345");
        TestApp.tap(login, R.id.loginBtn);
        // The new password is accepted, so the reset took effect on the server.
        assertTrue(TestApp.top(activity) instanceof HomeFragment);
    }
}
