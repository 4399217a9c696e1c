/*
 * Covers registration reached from the login screen: sending an SMS code with its 60-second
 * countdown, the order of the form's checks, and opening the user agreement. The countdown test
 * swaps RxJava's computation scheduler for a TestScheduler it advances by hand, and the After hook
 * removes that handler. A successful register must return to the login screen, and logging in
 * there with the new phone and password must reach the home screen. The helpers open the register
 * screen from the launch screen and fill its three fields.
 */
package com.mobile.yjstock.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.mvp.ui.fragment.HomeFragment;
import com.mobile.yjstock.mvp.ui.fragment.LoginFragment;
import com.mobile.yjstock.mvp.ui.fragment.RegisterFragment;
import com.mobile.yjstock.mvp.ui.fragment.WebviewFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 2: registering from the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Runs once, so all tests share the server's accounts; each test uses its own phone number.
     */
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    @After
    public void realClock() {
        // Null removes the handler installed by the countdown test.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /**
     * Assumes the launched activity shows the login screen first, whose registerBtn opens the
     * register screen.
     */
    private static View openRegister(MainActivity activity) {
        TestApp.tap(TestApp.top(activity).getView(), R.id.registerBtn);
        assertTrue(TestApp.top(activity) instanceof RegisterFragment);
        return TestApp.top(activity).getView();
    }

    /**
     * The register screen reuses the id registerBtn for its submit button, distinct from the login
     * screen's button of the same id.
     */
    private static void register(View root, String phone, String password, String code) {
        TestApp.type(root, R.id.phoneEdt, phone);
        TestApp.type(root, R.id.pswEdt, password);
        TestApp.type(root, R.id.codeEdt, code);
        TestApp.tap(root, R.id.registerBtn);
    }

    @Test
    public void codeThenRegisterReturnsToLoginWithAWorkingAccount() {
        // The countdown's timer runs on a clock the test moves on.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MainActivity activity = TestApp.launch();
        View root = openRegister(activity);
        String phone = "13700070001";

        TestApp.type(root, R.id.phoneEdt, phone);
        TestApp.tap(root, R.id.codeBtn);
        // triggerActions runs only what is due at the clock's current time without moving it, so
        // the countdown's first tick fires and the button reads 60 before any time passes.
        clock.triggerActions();
        TestApp.idle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertEquals("剩余(60)", TestApp.text(root, R.id.codeBtn));
        assertFalse(root.findViewById(R.id.codeBtn).isEnabled());
        // After 58 of the 60 seconds the label counts down to 60 - 58 = 2 and the button stays
        // disabled.
        clock.advanceTimeBy(58, TimeUnit.SECONDS);
        TestApp.idle();
        assertEquals("剩余(2)", TestApp.text(root, R.id.codeBtn));
        assertFalse(root.findViewById(R.id.codeBtn).isEnabled());
        // Two more seconds make 60 in total, which ends the countdown: the label returns to its
        // resting text and the button is enabled again.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        TestApp.idle();
        assertEquals("获取验证码", TestApp.text(root, R.id.codeBtn));
        assertTrue(root.findViewById(R.id.codeBtn).isEnabled());

        // The code is the one the server recorded for this phone when codeBtn was tapped.
        register(root, phone, "Reg12345", TestApp.server.lastSmsCode(phone));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Success pops back to the login screen, whose fields are filled to prove the new account
        // logs in.
        assertTrue(TestApp.top(activity) instanceof LoginFragment);

        View login = TestApp.top(activity).getView();
        TestApp.type(login, R.id.userEdt, phone);
        TestApp.type(login, R.id.pswEdt, "Reg12345");
        TestApp.tap(login, R.id.loginBtn);
        assertTrue(TestApp.top(activity) instanceof HomeFragment);
    }

    @Test
    public void getCodeChecksThePhoneFirst() {
        // No handler is set here; a failed check must not start the countdown, as the unchanged
        // enabled button shows.
        MainActivity activity = TestApp.launch();
        View root = openRegister(activity);

        TestApp.tap(root, R.id.codeBtn);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // A number starting with 2 is rejected for its format, once the empty case has been
        // caught.
        TestApp.type(root, R.id.phoneEdt, "2370007000");
        TestApp.tap(root, R.id.codeBtn);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", TestApp.text(root, R.id.codeBtn));
        assertTrue(root.findViewById(R.id.codeBtn).isEnabled());
    }

    @Test
    public void registerChecksPhonePasswordAndCodeInOrder() {
        MainActivity activity = TestApp.launch();
        View root = openRegister(activity);

        register(root, "", "", "");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the phone format check before the password is looked at.
        register(root, "1370007000", "", "");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        register(root, "13700070002", "", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Digits only fail the rule of eight or more characters mixing upper case, lower case and
        // digits; "Reg12345" passes it.
        register(root, "13700070002", "12345678", "");
        assertEquals("必须是8位以上,且同时包含大写字母,小写字母和数字哦", ShadowToast.getTextOfLatestToast());
        register(root, "13700070002", "Reg12345", "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // A code that was never sent is rejected by the server, and the screen stays on the
        // register form.
        register(root, "13700070002", "Reg12345", "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.top(activity) instanceof RegisterFragment);
    }

    @Test
    public void agreementOpensInTheWebPageScreen() {
        MainActivity activity = TestApp.launch();
        // userBtn on the register screen opens the agreement page.
        TestApp.tap(openRegister(activity), R.id.userBtn);

        assertTrue(TestApp.top(activity) instanceof WebviewFragment);
        View page = TestApp.top(activity).getView();
        assertEquals("示例应用用户注册协议", TestApp.text(page, R.id.titleTv));
        WebView webView = page.findViewById(R.id.webView);
        // The agreement is loaded as HTML data with a base URL rather than from a URL, so the
        // check reads the data the WebView was given.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("注册即表示您同意"));
    }
}
