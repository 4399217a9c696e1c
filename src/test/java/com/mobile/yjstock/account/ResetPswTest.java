/*
 * Tests the change of login password reached through Mine and Setting, against the shared test
 * server. openResetPsw and reset are package-visible so SessionTest drives the same screen with
 * them. One test changes the password and logs in with the new one; the other submits the form
 * with one more field each time and checks that the toasts come in order: old, new, the password
 * rule, confirmation, match.
 */
package com.mobile.yjstock.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.mvp.ui.fragment.ResetPswFragment;
import com.mobile.yjstock.mvp.ui.fragment.SettingFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 4: changing the login password from Mine's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPswTest {
    /**
     * Runs once for the class; accounts made by one test remain for the others.
     */
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    /** Logged in, opens Mine, Setting and the change-password screen. */
    static View openResetPsw(MainActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        // Flushes the main looper after the tab click so Mine is on top before its setting button
        // is tapped.
        TestApp.idle();
        TestApp.tap(TestApp.top(activity).getView(), R.id.settingBtn);
        assertTrue(TestApp.top(activity) instanceof SettingFragment);
        TestApp.tap(TestApp.top(activity).getView(), R.id.resetPswBtn);
        assertTrue(TestApp.top(activity) instanceof ResetPswFragment);
        return TestApp.top(activity).getView();
    }

    /**
     * The confirmation goes into newPswEdt and the new password into pswEdt, so the ids do not
     * match the roles their names suggest.
     */
    static void reset(View root, String old, String psw, String confirm) {
        TestApp.type(root, R.id.oldPswEdt, old);
        TestApp.type(root, R.id.pswEdt, psw);
        TestApp.type(root, R.id.newPswEdt, confirm);
        TestApp.tap(root, R.id.resetBtn);
    }

    @Test
    public void mineSettingChangePassword() {
        String phone = "13700070004";
        TestApp.register(phone, "Old12345");
        TestApp.logIn(phone, "Old12345");
        MainActivity activity = TestApp.launch();

        reset(openResetPsw(activity), "Old12345", "New12345", "New12345");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in again with the new password is the last step, so the test relies on the
        // server having stored the change.
        TestApp.logIn(phone, "New12345");
    }

    @Test
    public void oldNewAndConfirmationAreCheckedInOrder() {
        TestApp.logIn();
        View root = openResetPsw(TestApp.launch());

        reset(root, "", "", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // TestApp.PASSWORD is the default account's password, used as a correct old password.
        reset(root, TestApp.PASSWORD, "", "");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        // "new12345" has no upper-case letter, so the password rule fails before the empty
        // confirmation is reached.
        reset(root, TestApp.PASSWORD, "new12345", "");
        assertEquals("必须是8位以上,且同时包含大写字母,小写字母和数字哦", ShadowToast.getTextOfLatestToast());
        reset(root, TestApp.PASSWORD, "New12345", "");
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        // Both new entries pass the rule but differ, so only the match check can fail.
        reset(root, TestApp.PASSWORD, "New12345", "New54321");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }
}
