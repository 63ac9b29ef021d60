/*
 * Checks the common HTTP layer and the share sheet against a JDK HttpServer that each test starts
 * on a free local port. HttpManager is pointed at it with the module's converter and
 * RequestInterceptor. The balance handler answers status 200 only when the zywxtoken header equals
 * "zywxtok"; otherwise it answers 202 with a re-login message. Replies reach a BJYNetObserver that
 * writes success or fail events into a list, which request() polls.
 */
package com.nj.baijiayun.module_common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.rxbus.RxBus;
import com.nj.baijiayun.module_common.api.ShareApiService;
import com.google.gson.Gson;
import com.nj.baijiayun.module_common.app.ShareManager;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.bean.UserAccountBean;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.RequestInterceptor;
import com.nj.baijiayun.module_common.http.convert.MyGsonConverterFactory;
import com.nj.baijiayun.module_common.http.exception.ApiException;
import com.nj.baijiayun.module_common.taskbean.RxLoginBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The logged-in user's token goes with every request, replies are checked for status 200, a
 * re-login status asks for the login page; a share goes through the platform sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleCommonTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/app/user/balance", exchange -> {
            String token = exchange.getRequestHeaders().getFirst("zywxtoken");
            // For the saved token "tok" the handler expects "zywxtok", so the test requires the
            // header to carry that prefix before the token.
            reply(exchange, "zywxtok".equals(token)
                    ? "{\"status\":200,\"msg\":\"ok\",\"data\":{\"integral\":50}}"
                    : "{\"status\":202,\"msg\":\"请重新登录\"}");
        });
        server.start();
        // The base URL is built from the port actually bound, which is known only after create.
        HttpManager.getInstance().init("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                MyGsonConverterFactory.create(), new RequestInterceptor());
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Logging out keeps a saved user from carrying into the next test.
        UserSession.getInstance().logout();
    }

    @Test
    public void tokenOfSavedUserIsSentAndReloginStatusBecomesApiExceptionAndLoginEvent() throws Exception {
        UserLoginBean user = new UserLoginBean();
        user.setUid("7");
        user.setUserToken("tok");
        UserSession.getInstance().saveLoginInfo(user);
        // a new start of the app reads the saved user back
        ReflectionHelpers.setStaticField(UserSession.class, "instance", null);
        UserSession.init();
        assertEquals("tok", UserSession.getInstance().getCurrentUser().getUserToken());

        List<String> events = new ArrayList<>();
        request(events);
        assertEquals("[success:50]", events.toString());

        Object owner = new Object();
        // The subscription is made before the request so the login event caused by the 202 reply
        // is caught; type 777 is expected.
        RxBus.getInstanceBus().registerRxBus(owner, RxLoginBean.class, bean -> events.add("login:" + bean.getLoginType()));
        UserSession.getInstance().logout();
        assertNull(UserSession.getInstance().getCurrentUser());
        events.clear();
        request(events);
        // Idling lets work posted to the main looper, such as the bus event, run before
        // unsubscribing.
        shadowOf(Looper.getMainLooper()).idle();
        RxBus.getInstanceBus().unSubscribe(owner);
        assertTrue(events.toString(), events.contains("fail:202:请重新登录"));
        assertTrue(events.toString(), events.contains("login:777"));
    }

    @Test
    public void sharingToAPlatformTellsTheScreenThatTheShareFailedWithoutTheApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> toasts = new ArrayList<>();
        ShareInfo info = new Gson().fromJson("{\"title\":\"课程\",\"url\":\"http://127.0.0.1/s\"}", ShareInfo.class);
        info.setShareTip("分享得优惠");
        ShareManager.getInstance().share(activity, info, new ShareManager.ShareCallback(new ToastView(toasts)));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("分享得优惠", ((TextView) dialog.findViewById(R.id.tv_share_tip)).getText().toString());
        RecyclerView platforms = dialog.findViewById(R.id.recyclerView);
        // The dialog's list is measured and laid out by hand because view holders exist only after
        // layout; the size just needs room for the first item.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 1080, 600);
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The single toast must start with the share-failure text, since the target app is not
        // installed here.
        assertEquals(1, toasts.size());
        assertTrue(toasts.get(0), toasts.get(0).startsWith("分享失败"));
    }

    /**
     * A BaseView that only records toast texts; the loading and login callbacks do nothing.
     */
    private static class ToastView implements BaseView {
        final List<String> toasts;

        ToastView(List<String> toasts) {
            this.toasts = toasts;
        }

        @Override
        public void showLoadV() {
        }

        @Override
        public void showLoadV(String msg) {
        }

        @Override
        public void closeLoadV() {
        }

        @Override
        public void showToastMsg(String msg) {
            toasts.add(msg);
        }

        @Override
        public void jumpToLogin() {
        }
    }

    /**
     * Starts the balance call and polls for up to 10 s, idling the main looper every 10 ms so
     * observer callbacks can run. On timeout it returns without an event, and the caller's
     * assertion fails.
     */
    private void request(List<String> events) throws InterruptedException {
        HttpManager.getInstance().commonRequest(
                HttpManager.getInstance().getService(ShareApiService.class).getUserBalance(),
                new BJYNetObserver<BaseResult<UserAccountBean>>() {
                    @Override
                    public void onPreRequest() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(BaseResult<UserAccountBean> result) {
                        // The integral is 50 in the handler's success body.
                        events.add("success:" + result.getData().getIntegral());
                    }

                    @Override
                    public void onFail(ApiException e) {
                        events.add("fail:" + e.getErrorCode() + ":" + e.getMessage());
                    }
                });
        long deadline = System.currentTimeMillis() + 10000;
        while (events.stream().noneMatch(e -> e.startsWith("success") || e.startsWith("fail"))
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The length is the UTF-8 byte count, not the character count, so a Chinese message is sent
     * whole. The HTTP status is always 200, and the API status travels in the body.
     */
    private static void reply(HttpExchange exchange, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
