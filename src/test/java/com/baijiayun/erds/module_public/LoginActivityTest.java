/*
 * Robolectric tests drive the login screen, and the phone-binding screen it can open, against the
 * local API server, starting each test logged out. open builds LoginActivity with an isAgainLogin
 * flag; only the password test passes false. Successful password, SMS-code and third-party logins
 * are checked by the user stored in UserSession after the screen finishes. Input errors and
 * sign-in service replies are checked by the latest toast. SMS codes are read back from the server
 * with lastSmsCode rather than fixed in the test.
 */
package com.baijiayun.erds.module_public;

import com.baijiayun.erds.AppTestSupport;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.erds.module_course.RouteSupport;
import com.baijiayun.erds.module_public.activity.LoginActivity;
import com.baijiayun.erds.module_public.activity.PasswordSettingsActivity;
import com.nj.baijiayun.module_common.app.UserSession;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.baijiayun.erds.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /**
     * Clears the session before each test, so a stored user afterwards can only come from the
     * login under test.
     */
    @Before
    public void loggedOut() {
        AppTestSupport.loggedOut();
    }

    /**
     * Defaults isAgainLogin to true; every test except the password-login one uses this form.
     */
    private static LoginActivity open() {
        return open(true);
    }

    private static LoginActivity open(boolean again) {
        Intent intent = new Intent().putExtra("isAgainLogin", again);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent);
        return controller.setup().get();
    }

    /**
     * Sets the field text directly rather than sending key events, which is enough for the screens
     * to read it on click.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void passwordLoginSavesTheUserSetsThePushAliasAndOpensTheMainScreen() throws Exception {
        // Opened with isAgainLogin false; after login the next started activity is checked by its
        // class name string.
        LoginActivity activity = open(false);
        type(activity, R.id.et_phonenum, "13800138000");
        type(activity, R.id.et_password, "123456");
        activity.findViewById(R.id.login_txt).performClick();
        AppTestSupport.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("13800138000", UserSession.getInstance().getCurrentUser().getUserPhone());
        assertEquals("com.baijiayun.erds.module_main.ui.MainActivity", RouteSupport.nextStarted().getComponent().getClassName());
        // The push alias is set asynchronously, so JPushInterface's static alias field is polled
        // until it reads "1".
        waitFor(() -> "1".equals(ReflectionHelpers.getStaticField(JPushInterface.class, "alias")));
        assertEquals("1", ReflectionHelpers.getStaticField(JPushInterface.class, "alias"));
    }

    @Test
    public void badInputIsRefusedAndAWrongPasswordShowsTheServerMessage() throws Exception {
        LoginActivity activity = open();
        // With both fields empty the tap is refused locally. The seven-digit phone that follows
        // fails the format check, also before any request. Only a well-formed phone with a wrong
        // password reaches the server.
        activity.findViewById(R.id.login_txt).performClick();
        assertEquals("手机号或密码不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phonenum, "1380013");
        type(activity, R.id.et_password, "123456");
        activity.findViewById(R.id.login_txt).performClick();
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        // Clears toasts so the wait below ends on the server's reply, not on the local toast still
        // standing from the last check.
        ShadowToast.reset();
        type(activity, R.id.et_phonenum, "13800138000");
        type(activity, R.id.et_password, "000000");
        activity.findViewById(R.id.login_txt).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login stores no user and leaves the screen open.
        assertNull(UserSession.getInstance().getCurrentUser());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerSent() throws Exception {
        LoginActivity activity = open();
        // Switches to code login, where the password field takes the SMS code instead.
        activity.findViewById(R.id.login_type_change_txt).performClick();
        TextView send = activity.findViewById(R.id.send_code_txt);
        type(activity, R.id.et_phonenum, "13900139000");
        send.performClick();
        // Waits for both the server to record a code and the countdown to disable the send button,
        // since the two happen on different threads.
        AppTestSupport.waitFor(() -> AppTestSupport.server.lastSmsCode("13900139000") != null && !send.isEnabled());
        assertTrue("the countdown runs on the send button", !send.isEnabled());

        type(activity, R.id.et_password, AppTestSupport.server.lastSmsCode("13900139000"));
        activity.findViewById(R.id.login_txt).performClick();
        AppTestSupport.waitFor(activity::isFinishing);

        assertEquals("13900139000", UserSession.getInstance().getCurrentUser().getUserPhone());
    }

    /** Each sign-in button gets its own answer from the sign-in service (here: its app is missing). */
    @Test
    public void weChatAndQqLoginShowTheSignInAnswer() throws Exception {
        LoginActivity activity = open();
        activity.findViewById(R.id.login_wx_ll).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未安装Wechat客户端", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.login_qq_ll).performClick();
        // Waits on the exact text rather than on any toast, because the WeChat toast is still the
        // latest one when the QQ tap is made.
        waitFor(() -> "未安装QQ客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未安装QQ客户端", ShadowToast.getTextOfLatestToast());
    }

    /** An openid the server does not know asks to bind a phone; the bound phone logs in. */
    @Test
    public void anUnknownThirdPartyAccountBindsAPhoneAndLogsIn() throws Exception {
        LoginActivity login = open();
        // Calls the presenter directly with type 2 and an openid the server does not know,
        // skipping the sign-in service; the screen answers by starting the binding screen with
        // type 1.
        login.mPresenter.oauthLogin("2", "qq-openid-7");
        Intent toBind = RouteSupport.nextStarted(login);
        assertEquals(1, toBind.getIntExtra("type", 0));
        PasswordSettingsActivity bind = Robolectric.buildActivity(PasswordSettingsActivity.class, toBind).setup().get();
        type(bind, R.id.phone_edit, "13600136000");
        bind.findViewById(R.id.send_code_txt).performClick();
        waitFor(() -> AppTestSupport.server.lastSmsCode("13600136000") != null);
        type(bind, R.id.code_edit, AppTestSupport.server.lastSmsCode("13600136000"));
        type(bind, R.id.pwd_edit, "bind12");
        bind.findViewById(R.id.submit_txt).performClick();
        // Hands the binding screen's result back to the login screen by hand; login completes only
        // after that result. The server then links the openid as openid_2, matching the type
        // passed above, on the bound phone's user.
        shadowOf(login).receiveResult(toBind, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        waitFor(login::isFinishing);

        assertEquals("13600136000", UserSession.getInstance().getCurrentUser().getUserPhone());
        assertEquals("qq-openid-7", AppTestSupport.server.state().userByPhone("13600136000").get("openid_2").getAsString());
    }
}
