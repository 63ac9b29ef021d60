/*
 * Drives the program's start screens under Robolectric against the test server that AppTestSupport
 * starts once for the class and stops after it, with every test beginning logged out. Time is
 * moved by idling the main looper for set spans rather than by waiting, so the splash countdown
 * can be stepped. Started screens are read from the application's shadow, and a screen is only
 * opened when a test builds it from the recorded intent. Checks that depend on a server answer
 * poll with Waits instead of asserting at once.
 */
package com.baijiayun.erds.module_main;

import static com.baijiayun.erds.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_main.ui.MainActivity;
import com.baijiayun.erds.module_public.activity.LoginActivity;
import com.baijiayun.erds.module_main.ui.SplanActivity;

import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

import cn.jpush.android.api.JPushInterface;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;

import standin.host.Screens;
import standin.host.Waits;

/** The program's start: the launcher splash, then the four-tab main screen with the home page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /**
     * Runs before each test, so a login from an earlier test never carries over; tests that need a
     * user log in themselves afterwards.
     */
    @Before
    public void loggedOut() {
        AppTestSupport.loggedOut();
    }

    /** The splash counts down, then opens the main screen once; the home tab shows the server's index. */
    @Test
    public void splashCountsDownThenOpensTheMainScreenOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplanActivity splash = Robolectric.buildActivity(SplanActivity.class, launch).setup().get();
        View countdown = splash.findViewById(R.id.cdv);
        // Idling one second of looper time runs only the countdown's first ticks; the null check
        // proves the splash has not started anything yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Three more seconds, four in all, passes the end of the countdown, so exactly one start
        // is recorded now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Tapping the countdown after it has run out must not start a second main screen, which
        // the next null check proves.
        countdown.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        // The main screen is built from the intent the splash recorded, as the system would have
        // started it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(Screens.texts(activity).containsAll(Arrays.asList("首页", "课程", "学习", "个人")));
        // under the banner and the entry icons: the subjects of api/index
        String subject = server.state().rows("subjects").get(0).get("subject_name").getAsString();
        // The subject name comes from the server's first subjects row, so the check follows
        // whatever data the server holds; the asynchronous api/index answer gets up to ten
        // seconds.
        Waits.until("the home page from api/index", Duration.ofSeconds(10),
                () -> Screens.texts(activity).contains(subject));
    }

    /** A tap on the countdown opens the main screen at once. */
    @Test
    public void aTapOnTheCountdownOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        SplanActivity splash = Robolectric.buildActivity(SplanActivity.class).setup().get();
        // The tap starts the main screen at once, without any idling of the looper.
        splash.findViewById(R.id.cdv).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Idling past the whole countdown then checks that its timer does not start the main
        // screen a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static MainActivity mainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the main looper runs work the screen posted during setup, such as its first
        // requests and the notification dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ViewPager pager(MainActivity activity) {
        // Takes the first shown ViewPager under the decor view; its current item is the selected
        // tab, 0 for 首页 up to 3 for 个人.
        return Screens.shown(activity.getWindow().getDecorView(), ViewPager.class).get(0);
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives a start up to ten seconds to be recorded, because some starts, such as the login
        // route after a 203 answer, follow a server reply.
        return Waits.forValue("a screen to open", Duration.ofSeconds(10), () -> shadowOf(app).getNextStartedActivity());
    }

    /** 首页 and 个人 switch while logged out; 课程 and 学习 open the login route instead. */
    @Test
    public void tabsNeedingLoginOpenTheLoginRouteWhileLoggedOut() {
        MainActivity activity = mainScreen();
        Screens.clickText(activity, "个人");
        assertEquals(3, pager(activity).getCurrentItem());
        Screens.clickText(activity, "首页");
        assertEquals(0, pager(activity).getCurrentItem());

        Screens.clickText(activity, "课程");
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isAgainLogin", false));
        // The pager stays on item 0, so a tab that needs login never switches while logged out.
        assertEquals(0, pager(activity).getCurrentItem());
        Screens.clickText(activity, "学习");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, pager(activity).getCurrentItem());
    }

    /** Back once shows the hint; a second press within 2 s leaves, a later one only hints again. */
    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws InterruptedException {
        MainActivity activity = mainScreen();
        // The same down event is sent to onKeyDown each time; only the timing between presses
        // changes the result.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        SecurityManager before = System.getSecurityManager();
        // System.exit would end the test JVM, so this manager turns an exit into a
        // SecurityException carrying the status; checkPermission is empty so every other check,
        // including restoring the old manager, passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            // Sleeping 2100 ms of real time passes the two-second window, so the next press counts
            // as a first press again and only hints.
            Thread.sleep(2100);
            // Clearing the toast record makes the next assertion prove that a new hint was shown
            // rather than reading the old one.
            ShadowToast.reset();
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            try {
                // This press follows the previous one at once, inside the window, so the screen
                // exits with status 0.
                activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
                fail("the app did not exit");
            } catch (SecurityException exit) {
                assertEquals("exit 0", exit.getMessage());
            }
        } finally {
            // The earlier manager is restored in finally so a failing assertion cannot leave exit
            // blocked for later tests.
            System.setSecurityManager(before);
        }
        assertTrue(activity.isFinishing());
    }

    /** With notifications off the permission dialog shows, and its button opens the app's settings. */
    @Test
    public void notificationsOffShowsTheDialogThatOpensTheAppSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Notifications are turned off in the NotificationManager shadow before the screen is
        // built, which is what makes the permission dialog appear.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        mainScreen();
        Dialog dialog = null;
        // Keeps the last MessageDialog among all shown dialogs, since other kinds of dialog may be
        // shown too.
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof MessageDialog) dialog = shown;
        assertTrue(dialog.isShowing());
        TextView settings = dialog.findViewById(com.nj.baijiayun.module_common.R.id.positive_txt);
        assertEquals("设置", settings.getText().toString());
        settings.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        // The settings intent must point at this app's own package through a package: URI.
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }

    /** An answer with status 203 (a token the server no longer knows) logs out and opens the login route. */
    @Test
    public void anExpiredTokenForcesALoginAgain() {
        // A session with a token the server does not know; the main screen's first request then
        // gets the 203 answer.
        UserLoginBean expired = new UserLoginBean();
        expired.setUid("1");
        expired.setUserPhone("13800138000");
        expired.setUserToken("expired");
        UserSession.getInstance().saveLoginInfo(expired);
        MainActivity activity = mainScreen();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The session is cleared and the main screen finishes, so the user cannot return to it
        // without logging in.
        assertNull(UserSession.getInstance().getCurrentUser());
        assertTrue(activity.isFinishing());
    }

    /** Logged in, the main screen binds the push alias and asks for the newest notice and the web config. */
    @Test
    public void loggedInTheMainScreenBindsThePushAliasAndFetchesNoticeAndConfig() {
        // JPushInterface keeps the alias in a static field that outlives a test, so it is cleared
        // first; otherwise a value from an earlier test could satisfy the final check.
        ReflectionHelpers.setStaticField(JPushInterface.class, "alias", null);
        AppTestSupport.loggedInAs(1);
        mainScreen();
        // Both requests go out after setup, so the test polls the server's request log until both
        // paths appear.
        Waits.until("the notice and config requests", Duration.ofSeconds(10), () ->
                server.requests().containsAll(Arrays.asList("GET api/app/message/getMessage/getNewMessage", "GET api/app/webConfig")));
        // The bound alias is the uid of the logged-in user, 1.
        assertEquals("1", ReflectionHelpers.getStaticField(JPushInterface.class, "alias"));
    }
}
