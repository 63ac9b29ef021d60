/*
 * Checks three things against the shared test server, started once for the class: UserSession's
 * per-field change notices and logout, the loading dialog shown during login, and sending and
 * checking an SMS code through CourseInfoModel.
 */
package com.nj.baijiayun.module_common;

import android.widget.EditText;

import com.baijiayun.basic.widget.dialog.IosLoadingDialog;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_course.mvp.contract.CourseInfoContract;
import com.baijiayun.erds.module_course.mvp.model.CourseInfoModel;
import com.baijiayun.erds.module_public.activity.LoginActivity;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.host.Waits;

import static com.baijiayun.erds.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The logged-in user kept and published, the loading dialog of a request, the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class CommonSessionTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /** A change reaches the subscribers of the changed key only; logout clears the kept user. */
    @Test
    public void changesReachTheirSubscribersOnlyAndLogoutClears() {
        AppTestSupport.loggedInAs(1);
        List<String> heard = new ArrayList<>();
        UserSession session = UserSession.getInstance();
        // Each subscriber gives a key, a callback and the user field it watches.
        session.subscribeUser("a", u -> heard.add("a:" + u.getUserNiceName()), "userNiceName");
        session.subscribeUser("b", u -> heard.add("b:" + u.getUserNiceName()), "userNiceName");
        session.subscribeUser("c", u -> heard.add("c:" + u.isVip()), "isVip");
        // Each subscriber is called once with the current user when it subscribes.
        Waits.until("the current user", Duration.ofSeconds(5), () -> heard.size() == 3);
        heard.clear();

        UserLoginBean renamed = session.getCurrentUser();
        renamed.setUserNiceName("小张");
        // Only the nickname changed, so only a and b hear it, in the order they subscribed.
        assertTrue(session.saveLoginInfo(renamed));
        Waits.until("the change", Duration.ofSeconds(5), () -> heard.size() >= 2);
        assertEquals("[a:小张, b:小张]", heard.toString());

        heard.clear();
        session.logout();
        // Logout reaches all three subscribers.
        Waits.until("the logout", Duration.ofSeconds(5), () -> heard.size() == 3);
        session.unsubscribeUser("a");
        session.unsubscribeUser("b");
        session.unsubscribeUser("c");
        assertNull(session.getCurrentUser());
        // Clearing the singleton and initialising it again shows that the cleared user is not
        // restored from storage.
        ReflectionHelpers.setStaticField(UserSession.class, "instance", null);
        UserSession.init();
        assertNull(UserSession.getInstance().getCurrentUser());
    }

    /** The login request shows the loading dialog with its text and closes it when the answer comes. */
    @Test
    public void aRequestShowsTheLoadingDialogUntilItsAnswer() {
        AppTestSupport.loggedOut();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(com.baijiayun.erds.module_public.R.id.et_phonenum)).setText("13800138000");
        ((EditText) activity.findViewById(com.baijiayun.erds.module_public.R.id.et_password)).setText("000000");
        activity.findViewById(com.baijiayun.erds.module_public.R.id.login_txt).performClick();
        IosLoadingDialog dialog = (IosLoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is up right after the click, showing the login text, and it closes once the
        // answer arrives.
        assertEquals("登录中...", dialog.getLoadingTxt().toString());
        Waits.until("the answer", Duration.ofSeconds(10), () -> !dialog.isShowing());
    }

    /** A code is sent to a phone and verified against the server; a wrong one is refused. */
    @Test
    public void smsCodeIsSentAndVerified() {
        CourseInfoContract.CourseInfoModule model = new CourseInfoModel();
        BaseResult sent = model.sendCode("13700137000", "1").blockingFirst();
        assertEquals(200, sent.getStatus());
        // The server records the code it sent, so the test can verify with the real one.
        String code = server.lastSmsCode("13700137000");
        assertEquals(200, model.verifyCode("13700137000", "1", code).blockingFirst().getStatus());
        try {
            // Prefixing x makes the code wrong; the assertion after it fails only if the call
            // returns.
            model.verifyCode("13700137000", "1", "x" + code).blockingFirst();
            assertFalse("a wrong code was accepted", true);
        } catch (RuntimeException refused) {
            // The refusal comes out as a RuntimeException carrying the server's message.
            assertEquals("验证码错误", refused.getMessage());
        }
    }
}
