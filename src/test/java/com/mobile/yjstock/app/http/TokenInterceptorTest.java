/*
 * Exercises the app's HTTP layer as its AppComponent assembles it, against a MockWebServer whose
 * address is handed over through a system property. Each call enqueues one JSON response, makes a
 * blocking login request through the component's Retrofit service, then flushes the main looper so
 * posted events arrive. The test object subscribes to the logout and HTTP-error event tags and
 * records each message in order. The tests check the headers the interceptors add, that an
 * expired-token status clears the token from Hawk and from the component's extras, and that other
 * failures pass the server's message on.
 */
package com.mobile.yjstock.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.util.ArmsUtils;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.data.api.UserApi;
import com.mobile.yjstock.data.entity.req.LoginReq;
import com.mobile.yjstock.model.Message;
import com.mobile.yjstock.model.Result;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The HTTP layer as the app joins it: AppComponent's Retrofit, RequestInterceptor and TokenInterceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {
    /**
     * Static so it outlives the per-test instances; started once before all tests and shut down
     * after them.
     */
    private static final MockWebServer server = new MockWebServer();

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
        // The test expects the app's Retrofit to take its base URL from this property, so it is
        // set before any test obtains the component.
        System.setProperty("api.base.url", server.url("/").toString());
    }

    /**
     * Messages from both subscribers land here in arrival order; toString of the list gives a
     * compact form such as "[x]".
     */
    private final List<Object> events = new ArrayList<>();
    private AppComponent component;

    @Subscriber(tag = "loginout")
    public void onLoginOut(Result result) {
        events.add(result.getMessage());
    }

    @Subscriber(tag = "httperror")
    public void onHttpError(Message message) {
        events.add(message.getMessage());
    }

    @Before
    public void setUp() {
        // The component comes from Robolectric's application; registering this instance lets both
        // @Subscriber methods receive events.
        component = ArmsUtils.obtainAppComponent(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Enqueues exactly one response per call, so each blocking request consumes the response
     * queued for it.
     */
    private void call(String body) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(body));
        component.repositoryManager().obtainRetrofitService(UserApi.class)
                .login(new LoginReq("13800000000", "Abc12345")).blockingFirst();
        // Events may be delivered through the main looper, so it is idled before the test reads
        // the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void expiredTokenIsClearedAndLogsOut() throws Exception {
        Hawk.put(Constants.accessTokenKey, "stored-token");
        // Status 9999 is the case the interceptor treats as an expired session.
        call("{\"status\":9999,\"message\":\"登录已失效\"}");

        RecordedRequest request = server.takeRequest();
        // The request carried both headers, the token being the one stored in Hawk.
        assertEquals("az", request.getHeader("accessSource"));
        assertEquals("stored-token", request.getHeader("accessToken"));
        assertNull(Hawk.get(Constants.accessTokenKey));
        assertNull(component.extras().get(Constants.accessTokenKey));
        // Exactly one logout event arrived, carrying the server's message, and no HTTP-error
        // event.
        assertEquals("[登录已失效]", events.toString());

        call("{\"status\":1,\"message\":\"x\"}");
        // With the token cleared, the next request is sent without an accessToken header at all.
        assertNull(server.takeRequest().getHeader("accessToken"));
    }

    @Test
    public void otherFailurePostsTheServersMessage() throws Exception {
        component.extras().put(Constants.accessTokenKey, "memory-token");
        // Status 1002 is a plain failure: the request carried the token held in memory, and the
        // server's message is posted as an HTTP error rather than a logout.
        call("{\"status\":1002,\"message\":\"密码错误\"}");

        assertEquals("memory-token", server.takeRequest().getHeader("accessToken"));
        assertEquals("[密码错误]", events.toString());
    }
}
