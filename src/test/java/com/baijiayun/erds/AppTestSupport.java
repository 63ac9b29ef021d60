package com.baijiayun.erds;

import android.os.Looper;
import android.provider.Settings;

import com.baijiayun.erds.App;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import standin.server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server for screen tests, and the waiting and logging in they share.
 */
public final class AppTestSupport {

    public static ApiServer server;

    /** Runs before Robolectric makes the Application, which reads the base URL. */
    public static void startServer() {
        server = ApiServer.start();
        System.setProperty(App.BASE_URL_PROPERTY, server.baseUrl());
        System.setProperty("playback.server", "http://127.0.0.1:" + server.port());
    }

    public static void stopServer() {
        server.stop();
        System.clearProperty(App.BASE_URL_PROPERTY);
        System.clearProperty("playback.server");
    }

    /** Logged out, on a device that has an ANDROID_ID (the device id a login sends; Robolectric has none). */
    public static void loggedOut() {
        UserSession.getInstance().logout();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    /** Logs the seeded user in as a login would: the server knows the token the session sends. */
    public static void loggedInAs(int userId) {
        loggedOut();
        JsonObject user = server.state().byId("users", userId);
        user.addProperty("remember_token", "test" + userId);
        UserLoginBean bean = new UserLoginBean();
        bean.setUid(String.valueOf(userId));
        bean.setUserPhone(user.get("mobile").getAsString());
        bean.setUserToken("test" + userId);
        UserSession.getInstance().saveLoginInfo(bean);
    }

    /** Lets requests run on their io thread and their answers reach the main thread. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private AppTestSupport() {
    }
}
