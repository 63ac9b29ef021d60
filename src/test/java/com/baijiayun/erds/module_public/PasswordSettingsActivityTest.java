/*
 * Robolectric tests, starting logged out, cover the password screen in forgot-password mode (type
 * 2) and in the type 3 mode that a first SMS login opens. Results are checked by reading the
 * user's stored password from the local API server by phone. The countdown test stops the server
 * mid-test and starts a new one on the same port. That new server replaces AppTestSupport.server,
 * so the screen keeps reaching it at the address it already uses.
 */
package com.baijiayun.erds.module_public;

import com.baijiayun.erds.AppTestSupport;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.erds.module_public.activity.LoginActivity;
import com.baijiayun.erds.module_public.activity.PasswordSettingsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.ApiServer;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordSettingsActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    @Before
    public void loggedOut() {
        AppTestSupport.loggedOut();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the password field of the server user with that phone; the assertions expect exactly
     * the text typed.
     */
    private static String passwordOf(String phone) {
        return server.state().userByPhone(phone).get("password").getAsString();
    }

    @Test
    public void forgotPasswordSetsTheNewOneWithTheSmsCode() throws Exception {
        PasswordSettingsActivity activity = Robolectric.buildActivity(PasswordSettingsActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        type(activity, R.id.phone_edit, "13800138000");
        activity.findViewById(R.id.send_code_txt).performClick();
        // The code is read back from the server once the send request lands, so the test types the
        // code that was actually issued.
        waitFor(() -> server.lastSmsCode("13800138000") != null);
        type(activity, R.id.code_edit, server.lastSmsCode("13800138000"));
        type(activity, R.id.pwd_edit, "abc123");
        activity.findViewById(R.id.submit_txt).performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("abc123", passwordOf("13800138000"));
    }

    /**
     * Send is tapped twice before the first answer: the first code is sent, the second send fails
     * (no network) and frees the button. Sending again counts down from 60 and frees it at the end.
     */
    @Test
    public void aSendAfterAFailedOneCountsDownAgain() throws Exception {
        PasswordSettingsActivity activity = Robolectric.buildActivity(PasswordSettingsActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        TextView send = activity.findViewById(R.id.send_code_txt);
        type(activity, R.id.phone_edit, "13800138000");
        send.performClick();
        // Polls up to 100 times at 50 ms (about five seconds) while the main looper is idle,
        // ending once the first send has queued work on it.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(50);
        // The port is kept so the restarted server listens where the screen already sends
        // requests; until then the second send hits a stopped server and fails.
        int port = server.port();
        server.stop();
        send.performClick();
        // The failure toast is the signal that the second send has finished; by then the button
        // must be enabled again.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        AppTestSupport.server = ApiServer.start(port);
        assertTrue(send.isEnabled());

        send.performClick();
        // The countdown text starts at 60 and is polled because it appears only after the server
        // answers.
        waitFor(() -> "60".equals(send.getText().toString()));
        assertFalse(send.isEnabled());
        assertEquals("60", send.getText().toString());
        // Advancing the main looper by 62 seconds runs the whole 60-second countdown with a
        // margin, after which the button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertTrue(send.isEnabled());
    }

    @Test
    public void firstSmsLoginAsksForAPasswordAndSetsIt() throws Exception {
        // Logs in by SMS code with a phone not used by the other tests, so the server treats it as
        // a first login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("isAgainLogin", true)).setup().get();
        login.findViewById(R.id.login_type_change_txt).performClick();
        type(login, R.id.et_phonenum, "13700137000");
        login.findViewById(R.id.send_code_txt).performClick();
        waitFor(() -> server.lastSmsCode("13700137000") != null);
        type(login, R.id.et_password, server.lastSmsCode("13700137000"));
        login.findViewById(R.id.login_txt).performClick();
        waitFor(login::isFinishing);

        // After this login the screen finishes and starts the password screen with type 3.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PasswordSettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));

        PasswordSettingsActivity activity = Robolectric.buildActivity(PasswordSettingsActivity.class, next).setup().get();
        // In this mode the new password and its confirmation are typed, and no code field is
        // filled.
        type(activity, R.id.pwd_edit, "first1");
        type(activity, R.id.pwd_confirm_edit, "first1");
        activity.findViewById(R.id.submit_txt).performClick();
        waitFor(activity::isFinishing);

        assertEquals("first1", passwordOf("13700137000"));
    }
}
