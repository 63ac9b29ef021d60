/*
 * Robolectric tests of the base library's shared services. They cover HttpManager requests against
 * a local HttpServer, RxBus delivery filtered by type and ended by owner, PerMissionsManager
 * answers fed back through an activity's permission result, and LazyFragment building its content
 * only when first shown. The nested types supply a Retrofit service, a header interceptor, an
 * observer that records its callbacks in order, and the smallest concrete activity and fragment
 * the library's base classes allow.
 */
package com.baijiayun.basic;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.fragment.LazyFragment;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.observer.BaseObserver;
import com.baijiayun.basic.libwapper.permissions.PerMissionsManager;
import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;
import com.baijiayun.basic.rxbus.RxBus;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.Interceptor;
import okhttp3.Response;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    @Test
    public void requestRunsOffMainThreadAndAnswersOnItWithInterceptorsApplied() throws Exception {
        // Port 0 lets the system choose a free port. The handler echoes the request's token header
        // back, so the reply shows whether the interceptor ran.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/echo", exchange -> reply(exchange,
                "{\"token\":\"" + exchange.getRequestHeaders().getFirst("token") + "\"}"));
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // init takes the base URL, the Gson converter and the interceptor; the next line
            // checks that the base URL is kept as given.
            HttpManager.getInstance().init(base, GsonConverterFactory.create(), new TokenInterceptor());
            assertEquals(base, HttpManager.getInstance().getBaseUrl());

            List<String> events = new ArrayList<>();
            HttpManager.getInstance().commonRequest(
                    HttpManager.getInstance().getService(EchoService.class).echo(), new RecordingObserver(events));
            // onNext is expected on the main looper, which Robolectric runs only when it is idled.
            // The loop idles it every 10 ms until the observer records complete, or until 10
            // seconds have passed, so a hung request fails the assertion instead of blocking.
            long deadline = System.currentTimeMillis() + 10000;
            while (!events.contains("complete") && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // The expected order is onPreRequest, then subscription, then one onNext on the main
            // thread carrying t1 from the interceptor, then completion. Any error entry or other
            // thread breaks the match.
            assertEquals("[pre, subscribe, next:t1:main, complete]", events.toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void busDeliversOnMainThreadByTypeUntilOwnerUnsubscribes() throws Exception {
        Object owner = new Object();
        List<String> received = new ArrayList<>();
        // Subscribes the owner for String events only; the consumer records whether it ran on the
        // main thread.
        RxBus.getInstanceBus().registerRxBus(owner, String.class,
                s -> received.add(s + (Looper.myLooper() == Looper.getMainLooper() ? ":main" : ":other")));
        // Posting from another thread checks that delivery moves to the main thread. The Integer 7
        // must not reach the String subscriber.
        Thread poster = new Thread(() -> {
            RxBus.getInstanceBus().post(7);
            RxBus.getInstanceBus().post("login");
        });
        poster.start();
        poster.join();
        // join comes first, so both posts have been made before the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[login:main]", received.toString());

        // After the owner unsubscribes, "again" must not arrive, so the list stays at one entry.
        RxBus.getInstanceBus().unSubscribe(owner);
        RxBus.getInstanceBus().post("again");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }

    @Test
    public void permissionAnswerComesBackThroughTheScreen() {
        ActivityController<PlainActivity> controller = Robolectric.buildActivity(PlainActivity.class).setup();
        PlainActivity activity = controller.get();
        List<Boolean> answers = new ArrayList<>();
        // Records each boolean answer in arrival order.
        PerMissionCall call = answers::add;

        PerMissionsManager.newInstance().getUserPerMissions(activity, call, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No answer yet: the call waits for the activity's permission result.
        assertTrue(answers.isEmpty());
        // Robolectric records the last permission request with its code; the same code is fed back
        // with a denial, which must produce false.
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("[false]", answers.toString());

        // Once the application holds the permission, the second call answers true straight away,
        // with no result callback in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PerMissionsManager.newInstance().getUserPerMissions(activity, call, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("[false, true]", answers.toString());
    }

    @Test
    public void lazyPageBuildsItsContentWhenFirstShown() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        CountingLazyFragment fragment = new CountingLazyFragment();
        // Hidden before it is added, so adding it must not build the content.
        fragment.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(0, fragment.created);

        // Calling it twice checks that the content is built only the first time.
        fragment.setUserVisibleHint(true);
        fragment.setUserVisibleHint(true);
        assertEquals(1, fragment.created);
        // text1 belongs to the simple_list_item_1 layout that onCreateViewLazy sets, so finding it
        // shows that the lazy content was attached.
        assertNotNull(fragment.getViewById(android.R.id.text1));

        // Removing the fragment must call onDestroyViewLazy exactly once for the content built
        // earlier.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(1, fragment.destroyed);
    }

    /**
     * Replies with status 200, a JSON content type and the exact byte length. Closing the body
     * stream ends the exchange.
     */
    private static void reply(HttpExchange exchange, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    interface EchoService {
        @GET("api/echo")
        Observable<JsonObject> echo();
    }

    static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws java.io.IOException {
            // Sets the token header to t1 on every request, replacing any earlier value.
            return chain.proceed(chain.request().newBuilder().header("token", "t1").build());
        }
    }

    /**
     * Each callback appends one entry, so the HTTP case can compare the full order of calls as one
     * string.
     */
    static class RecordingObserver extends BaseObserver<JsonObject> {
        final List<String> events;

        RecordingObserver(List<String> events) {
            this.events = events;
        }

        @Override
        public void onPreRequest() {
            events.add("pre");
        }

        @Override
        public void onSubscribe(Disposable d) {
            events.add("subscribe");
        }

        @Override
        public void onNext(JsonObject result) {
            // Records the thread the result arrived on, so the assertion can check delivery on the
            // main thread.
            boolean main = Looper.myLooper() == Looper.getMainLooper();
            events.add("next:" + result.get("token").getAsString() + (main ? ":main" : ":other"));
        }

        @Override
        public void onError(Throwable e) {
            events.add("error:" + e);
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    /**
     * Empty overrides, just enough to launch the activity; checkLogin returns false.
     */
    public static class PlainActivity extends BaseActivity {
        @Override
        protected void initView(Bundle savedInstanceState) {
        }

        @Override
        protected void registerListener() {
        }

        @Override
        protected void processLogic(Bundle savedInstanceState) {
        }

        @Override
        public boolean checkLogin() {
            return false;
        }

        @Override
        public void jumpToLogin() {
        }

        @Override
        public void showLoadDiaLog(String msg) {
        }
    }

    /**
     * Counts lazy create and destroy calls, so the assertions can check that each happens once.
     */
    public static class CountingLazyFragment extends LazyFragment {
        int created;
        int destroyed;

        @Override
        protected void onCreateViewLazy(Bundle savedInstanceState) {
            // The super call runs before counting; the layout is then set as the lazily built
            // content.
            super.onCreateViewLazy(savedInstanceState);
            created++;
            setContentView(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void onDestroyViewLazy() {
            destroyed++;
        }

        @Override
        public boolean checkLogin() {
            return false;
        }

        @Override
        public void jumpToLogin() {
        }

        @Override
        public void showLoadDiaLog(String msg) {
        }

        @Override
        public void hidLoadDiaLog() {
        }
    }
}
