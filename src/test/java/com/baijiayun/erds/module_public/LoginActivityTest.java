package com.baijiayun.erds.module_public;

import com.baijiayun.erds.AppTestSupport;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.erds.module_public.activity.LoginActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

    @Before
    public void loggedOut() {
        AppTestSupport.loggedOut();
    }

    private static LoginActivity open() {
        Intent intent = new Intent().putExtra("isAgainLogin", true);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent);
        return controller.setup().get();
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void passwordLoginSavesTheUserAndClosesTheScreen() throws Exception {
        LoginActivity activity = open();
        type(activity, R.id.et_phonenum, "13800138000");
        type(activity, R.id.et_password, "123456");
        activity.findViewById(R.id.login_txt).performClick();
        AppTestSupport.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("13800138000", UserSession.getInstance().getCurrentUser().getUserPhone());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndLogsNobodyIn() throws Exception {
        LoginActivity activity = open();
        type(activity, R.id.et_phonenum, "13800138000");
        type(activity, R.id.et_password, "000000");
        activity.findViewById(R.id.login_txt).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(UserSession.getInstance().getCurrentUser());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerSent() throws Exception {
        LoginActivity activity = open();
        activity.findViewById(R.id.login_type_change_txt).performClick();
        TextView send = activity.findViewById(R.id.send_code_txt);
        type(activity, R.id.et_phonenum, "13900139000");
        send.performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.server.lastSmsCode("13900139000") != null && !send.isEnabled());
        assertTrue("the countdown runs on the send button", !send.isEnabled());

        type(activity, R.id.et_password, AppTestSupport.server.lastSmsCode("13900139000"));
        activity.findViewById(R.id.login_txt).performClick();
        AppTestSupport.waitFor(activity::isFinishing);

        assertEquals("13900139000", UserSession.getInstance().getCurrentUser().getUserPhone());
    }
}
