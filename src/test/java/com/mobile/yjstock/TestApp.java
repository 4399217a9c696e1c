package com.mobile.yjstock;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.util.ArmsUtils;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.data.api.UserApi;
import com.mobile.yjstock.data.entity.req.LoginReq;
import com.mobile.yjstock.server.TradeApiServer;
import com.orhanobut.hawk.Hawk;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the stand-in trade API once per JVM, points the app at it, and starts the app from
 * MainActivity. Requests run on the calling thread, so one idle of the main looper delivers them.
 */
public final class TestApp {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "Abc12345";
    public static TradeApiServer server;

    private TestApp() {
    }

    /** Call from @BeforeClass: the application reads the base URL when it is created. */
    public static void startServer() {
        // One server serves the whole JVM. Later test classes only point the app at it again.
        if (server == null) {
            server = new TradeApiServer(0);
            server.start();
        }
        // Must be set before launch, because the application reads it when it is created.
        System.setProperty("api.base.url", server.baseUrl());
    }

    /** Stores a token of the seeded demo account, as a login before the app's start would. */
    public static void logIn() {
        logIn(PHONE, PASSWORD);
    }

    public static MainActivity launch() {
        // Work on the io scheduler runs on the calling thread, so requests finish inside the idle
        // call below.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible fragment on top of the activity's stack, looking into the visible children. */
    public static Fragment top(MainActivity activity) {
        return top(activity.getSupportFragmentManager());
    }

    /**
     * Takes the last fragment that is added, shown and has a view, then looks into its children.
     * Returns null when none qualifies.
     */
    private static Fragment top(FragmentManager fm) {
        Fragment found = null;
        for (Fragment f : fm.getFragments()) {
            // Hidden or view-less fragments are skipped, which passes over screens lower on the
            // stack.
            if (f != null && f.isAdded() && !f.isHidden() && f.getView() != null) {
                found = f;
            }
        }
        if (found != null) {
            Fragment child = top(found.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return found;
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void tap(View root, int id) {
        // The main looper is idled after the click so everything the click set off has landed.
        root.findViewById(id).performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Registers a new account on the stand-in server, as a sign-up before the app's start would. */
    public static void register(String phone, String password) {
        UserApi api = ArmsUtils.obtainAppComponent(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserApi.class);
        // A code is requested first; registration then uses the code the server recorded for that
        // phone.
        api.sendSms(new com.mobile.yjstock.data.entity.req.SmsReq(phone)).blockingFirst();
        api.register(new com.mobile.yjstock.data.entity.req.RegisterReq(phone, password, "", server.lastSmsCode(phone)))
                .blockingFirst();
    }

    /** Stores a token of that account, as a login before the app's start would. */
    public static void logIn(String phone, String password) {
        // blockingFirst waits for the response, and a failed request throws here.
        String token = ArmsUtils.obtainAppComponent(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserApi.class).login(new LoginReq(phone, password))
                .blockingFirst().getData().getAccessToken();
        // Stored under the key the app checks at start, so the next launch opens the home tab.
        Hawk.put(Constants.accessTokenKey, token);
    }

    /** Taps the toolbar's up arrow of the screen on top. */
    public static void up(MainActivity activity) {
        // The top screen must have a toolbar with this id.
        android.support.v7.widget.Toolbar toolbar = top(activity).getView().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The up arrow is the toolbar's ImageButton child, and every ImageButton child is
            // clicked.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    /** The screen on top of the activity's own stack: a pager screen itself, not one of its pages. */
    public static Fragment screen(MainActivity activity) {
        // Unlike top, this does not look into child fragment managers.
        Fragment found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isAdded() && !f.isHidden() && f.getView() != null) {
                found = f;
            }
        }
        return found;
    }

    /**
     * Scrolls to the list's footer while the stand-in server is down, so the next page fails and
     * the footer says so; then, with the server back, taps the footer to ask for that page again.
     */
    public static void loadMoreOffline(android.support.v7.widget.RecyclerView list) {
        // With the server stopped, the next page request fails.
        server.stop();
        View footer;
        // Restarted in finally, so a failed scroll does not leave the server down for later tests.
        try {
            footer = row(list, list.getAdapter().getItemCount() - 1);
        } finally {
            server.start();
        }
        // The footer's failed view must be showing before it is tapped.
        org.junit.Assert.assertEquals(View.VISIBLE, footer.findViewById(R.id.loadMoreFail).getVisibility());
        footer.performClick();
        // 100 ms of looper time lets the retried page load and the list lay out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Scrolls a list to an adapter position (a header counts) and returns that row once laid out. */
    public static View row(android.support.v7.widget.RecyclerView list, int position) {
        // Without the idle below, the row is not laid out, findViewHolderForAdapterPosition
        // returns null, and this method throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
