/*
 * Drives the login screen the app opens on when no token is stored. A correct login shows a
 * success toast, opens HomeFragment and stores a token that a fresh launch still uses. Bad input
 * is rejected locally in a fixed order. A wrong password shows the server's message and stays on
 * login. An unknown phone moves to RegisterFragment.
 */
package com.mobile.yjstock.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.mvp.ui.fragment.HomeFragment;
import com.mobile.yjstock.mvp.ui.fragment.LoginFragment;
import com.mobile.yjstock.mvp.ui.fragment.RegisterFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 1: logging in from the login screen the app starts on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    /**
     * Types into whichever fragment is on top, so the caller must still be on the login screen.
     */
    private static View logIn(MainActivity activity, String phone, String password) {
        View root = TestApp.top(activity).getView();
        TestApp.type(root, R.id.userEdt, phone);
        TestApp.type(root, R.id.pswEdt, password);
        TestApp.tap(root, R.id.loginBtn);
        return root;
    }

    @Test
    public void rightPhoneAndPasswordOpenMainAndStayLoggedIn() {
        MainActivity activity = TestApp.launch();
        logIn(activity, TestApp.PHONE, TestApp.PASSWORD);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.top(activity) instanceof HomeFragment);
        // The token kept in Hawk is what lets the next launch skip login.
        assertNotNull(Hawk.get(Constants.accessTokenKey));

        // Finishing and relaunching checks that the stored token alone opens HomeFragment.
        activity.finish();
        assertTrue(TestApp.top(TestApp.launch()) instanceof HomeFragment);
    }

    @Test
    public void inputIsCheckedInOrder() {
        MainActivity activity = TestApp.launch();

        // An empty user name is reported before anything else.
        logIn(activity, "", "");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        // "1380013800" has 10 digits, one short of the 11 in PHONE, so the phone format check
        // fails.
        logIn(activity, "1380013800", "");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        // With a valid phone, an empty password is the next error.
        logIn(activity, TestApp.PHONE, "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // "abcdefgh" has no capital letter and no digit, so it fails the complexity rule.
        logIn(activity, TestApp.PHONE, "abcdefgh");
        assertEquals("必须是8位以上,且同时包含大写字母,小写字母和数字哦", ShadowToast.getTextOfLatestToast());
        // None of the bad inputs leaves the login screen.
        assertTrue(TestApp.top(activity) instanceof LoginFragment);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        MainActivity activity = TestApp.launch();
        // "Abc123456" passes every local check (nine characters with upper, lower and digit), so
        // the request reaches the server, which rejects it.
        logIn(activity, TestApp.PHONE, "Abc123456");

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.top(activity) instanceof LoginFragment);
    }

    @Test
    public void unknownPhoneOpensRegister() {
        MainActivity activity = TestApp.launch();
        // A number the server does not know, with a password that passes local checks.
        logIn(activity, "13700070000", TestApp.PASSWORD);

        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.top(activity) instanceof RegisterFragment);
    }
}
