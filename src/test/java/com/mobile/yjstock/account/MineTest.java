/*
 * Checks the Mine tab for a freshly registered account and for the demo account. The new account
 * must show its name, area, balance, points, an invitation code, the default avatar and an unread
 * badge of 1. For the demo account, each of eight entries must open a WebviewFragment with the
 * right title and URL, and the up arrow must come back each time. The test ends with the
 * invitation and settings screens. openMine reaches the tab by clicking the bottom bar's second
 * child, and every later tap reuses the root view it returns.
 */
package com.mobile.yjstock.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.yjstock.MainActivity;
import com.mobile.yjstock.R;
import com.mobile.yjstock.TestApp;
import com.mobile.yjstock.mvp.ui.fragment.InvitationFragment;
import com.mobile.yjstock.mvp.ui.fragment.MineFragment;
import com.mobile.yjstock.mvp.ui.fragment.SettingFragment;
import com.mobile.yjstock.mvp.ui.fragment.WebviewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import q.rorbin.badgeview.QBadgeView;

/**
 * Jobs 6 and 7: the Mine tab's account info and badge, and its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    /**
     * Index 1 of the bottom bar is the Mine tab; the idle lets the switch finish before the check.
     */
    private static View openMine(MainActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        TestApp.idle();
        assertTrue(TestApp.top(activity) instanceof MineFragment);
        return TestApp.top(activity).getView();
    }

    @Test
    public void accountInfoAndUnreadBadgeShow() {
        TestApp.register("13700070006", "Mine1234");
        TestApp.logIn("13700070006", "Mine1234");
        View root = openMine(TestApp.launch());

        // The name ends with the phone number's last four digits, 0006.
        assertEquals("用户0006", TestApp.text(root, R.id.nameTv));
        assertEquals("广东省 深圳市", TestApp.text(root, R.id.areaTv));
        assertEquals("50,000.00", TestApp.text(root, R.id.balanceTv));
        assertEquals("0", TestApp.text(root, R.id.integralTv));
        // The invitation code is YJ followed by exactly four digits.
        assertTrue(TestApp.text(root, R.id.codeTv).matches("YJ\\d{4}"));
        ImageView avatar = root.findViewById(R.id.profile_image);
        // The avatar must come from the default icon_user resource.
        assertEquals(R.mipmap.icon_user, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        // The badge is looked up as the last child of the message button's parent, where a
        // QBadgeView is expected.
        ViewGroup badged = (ViewGroup) root.findViewById(R.id.messageBtn).getParent();
        TextView badge = (TextView) badged.getChildAt(badged.getChildCount() - 1);
        assertTrue(badge instanceof QBadgeView);
        // One unread message gives a visible badge reading "1".
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void entriesOpenTheirScreens() {
        TestApp.logIn();
        MainActivity activity = TestApp.launch();
        View root = openMine(activity);
        // ids, titles and paths are parallel arrays: index i of each belongs to the same entry.
        int[] ids = {R.id.personalBtn, R.id.messageBtn, R.id.realNameBtn, R.id.capitalBtn, R.id.integralBtn,
                R.id.rechargeBtn, R.id.withdrawBtn, R.id.accountBtn};
        String[] titles = {"基本资料", "系统消息", "实名认证", "资金明细", "积分明细", "充值", "提现", "提现账号"};
        String[] paths = {"person/personal", "message/0", "person/id_card_certification", "person/capital",
                "person/integral", "finance/recharge", "finance/withdraw_cache", "finance/finance_account"};
        for (int i = 0; i < ids.length; i++) {
            TestApp.tap(root, ids[i]);
            assertTrue(TestApp.top(activity) instanceof WebviewFragment);
            View page = TestApp.top(activity).getView();
            // Each entry sets its own title on the shared web view screen.
            assertEquals(titles[i], TestApp.text(page, R.id.titleTv));
            WebView webView = page.findViewById(R.id.webView);
            // The loaded URL is the portal base followed by the entry's path.
            assertEquals("https://www.portal.example/" + paths[i], shadowOf(webView).getLastLoadedUrl());
            // Going up returns to Mine, so the next tap on the same root reaches its buttons.
            TestApp.up(activity);
        }

        // The invitation code entry opens InvitationFragment instead of a web page.
        TestApp.tap(root, R.id.codeBtn);
        assertTrue(TestApp.top(activity) instanceof InvitationFragment);
        TestApp.up(activity);
        // Settings is checked last, after going up from the invitation screen.
        TestApp.tap(root, R.id.settingBtn);
        assertTrue(TestApp.top(activity) instanceof SettingFragment);
    }
}
