/*
 * Drives the pay-password flow from the Mine tab through a launched MainActivity against the
 * shared test server. One test sets a pay password and then reopens the same entry button, which
 * now leads to the change screen. The other two fill the set or change form one more field per
 * submit and check that the toast names the first field still empty or wrong. Each test registers
 * or logs in before launch, and the private helpers fill the form on the view they are given.
 */
package com.mobile.yjstock.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.mvp.ui.fragment.DealPswFragment;
import com.mobile.yjstock.mvp.ui.fragment.DealPswModifyFragment;
import com.mobile.yjstock.mvp.ui.fragment.MineFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 5: Mine's pay-password entry sets a pay password, then changes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPswTest {
    /**
     * Runs once for the class, so every test here talks to the same server and its accounts and
     * SMS records.
     */
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @After
    public void realClock() {
        // Passing null removes the handler so later tests get RxJava's real computation scheduler
        // back.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /**
     * Selects the bottom bar's second tab, flushes the main looper so the Mine screen is on top,
     * then taps its pay-password button and returns the new top screen's view.
     */
    private static View openPayPsw(MainActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        TestApp.idle();
        TestApp.tap(TestApp.top(activity).getView(), R.id.dealPswBtn);
        return TestApp.top(activity).getView();
    }

    /**
     * Types both entries before submitting; an empty string is typed too, so a value left from an
     * earlier call is overwritten.
     */
    private static void set(View root, String psw, String confirm) {
        TestApp.type(root, R.id.pswEdt, psw);
        TestApp.type(root, R.id.confirmPswEdt, confirm);
        TestApp.tap(root, R.id.addBtn);
    }

    /**
     * All five fields are rewritten on every call, which lets each call in the order test leave
     * exactly one more field filled than the last.
     */
    private static void change(View root, String old, String psw, String confirm, String idNo, String code) {
        TestApp.type(root, R.id.pswEdt, old);
        TestApp.type(root, R.id.newPswEdt, psw);
        TestApp.type(root, R.id.confirmPswEdt, confirm);
        TestApp.type(root, R.id.idCardEdt, idNo);
        TestApp.type(root, R.id.codeEdt, code);
        TestApp.tap(root, R.id.modifyBtn);
    }

    @Test
    public void setOneThenTheEntryChangesIt() {
        // Each request for the computation scheduler gets a fresh TestScheduler whose clock nobody
        // advances, so timed work on it, such as the code button's countdown, stays pending for
        // the whole test.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        String phone = "13700070005";
        TestApp.register(phone, "Pay12345");
        TestApp.logIn(phone, "Pay12345");
        MainActivity activity = TestApp.launch();

        View root = openPayPsw(activity);
        // A new account has no pay password yet, so the entry opens the set screen; after setting
        // one, the same button opens DealPswModifyFragment instead.
        assertTrue(TestApp.top(activity) instanceof DealPswFragment);
        set(root, "123456", "123456");
        assertEquals("交易密码设置成功", ShadowToast.getTextOfLatestToast());

        // Going up from the set screen must land on Mine, whose button is then tapped again on a
        // fresh view.
        TestApp.up(activity);
        assertTrue(TestApp.top(activity) instanceof MineFragment);
        TestApp.tap(TestApp.top(activity).getView(), R.id.dealPswBtn);
        assertTrue(TestApp.top(activity) instanceof DealPswModifyFragment);
        root = TestApp.top(activity).getView();
        TestApp.tap(root, R.id.codeBtn);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The code is read back from the server's record for this phone, so it is the one the tap
        // on codeBtn asked for.
        change(root, "123456", "654321", "654321", "110101199001011234", TestApp.server.lastSmsCode(phone));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setChecksBothEntries() {
        TestApp.register("13700070007", "Pay12345");
        TestApp.logIn("13700070007", "Pay12345");
        MainActivity activity = TestApp.launch();
        View root = openPayPsw(activity);

        set(root, "", "");
        // Both empty: the first entry is checked first, so the toast asks for the password, not
        // the confirmation.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        set(root, "123456", "");
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        set(root, "123456", "123465");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // None of the three failed submits left the set screen.
        assertTrue(TestApp.top(activity) instanceof DealPswFragment);
    }

    @Test
    public void changeChecksEveryFieldInOrder() {
        // The default account is used; no pay password is set here first.
        TestApp.logIn();
        View root = openPayPsw(TestApp.launch());

        change(root, "", "", "", "", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        change(root, "123456", "", "", "", "");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        change(root, "123456", "654321", "", "", "");
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        change(root, "123456", "654321", "654312", "", "");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        change(root, "123456", "654321", "654321", "", "");
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        change(root, "123456", "654321", "654321", "110101199001011234", "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Every field is filled and the two new entries agree, so the only remaining failure is
        // the code "000000", which was never sent.
        change(root, "123456", "654321", "654321", "110101199001011234", "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }
}
