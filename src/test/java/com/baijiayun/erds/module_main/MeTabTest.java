/*
 * Robolectric tests of the me tab, run against a server started once per class. meTab builds a
 * fresh main screen and clicks the "个人" label, so each build reads the session as it stands at
 * that moment. opened clicks a view, idles the main looper, and returns the started activity's
 * class name without the package prefix. The session is changed between builds, and also on a live
 * screen between clicks.
 */
package com.baijiayun.erds.module_main;

import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_main.ui.MainActivity;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.host.Screens;

/** The me tab: the header from the session, and the rows that open the user's screens. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    private static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.clickText(main, "个人");
        return main;
    }

    /** Logged in as a login leaves the session: with the nickname the server gave. */
    private static void loggedInWithNickname() {
        // loggedInAs(1) leaves the session user without the nickname. It is copied from users row
        // 1 and saved, because the header reads it from the session.
        AppTestSupport.loggedInAs(1);
        UserLoginBean user = UserSession.getInstance().getCurrentUser();
        user.setUserNiceName(AppTestSupport.server.state().byId("users", 1).get("user_nickname").getAsString());
        UserSession.getInstance().saveLoginInfo(user);
    }

    private static String opened(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dropping the shared package prefix keeps the expected names below short.
        return nextStarted().getComponent().getClassName().replace("com.baijiayun.erds.", "");
    }

    /** Logged out the header asks to log in; logged in it shows the nickname and the VIP strip, which opens the member centre; a bought membership turns it VIP. */
    @Test
    public void theHeaderFollowsTheSessionAndTurnsVipAfterAMembershipIsBought() {
        AppTestSupport.loggedOut();
        MainActivity main = meTab();
        assertTrue(Screens.texts(main).contains("登录/注册"));
        assertEquals("module_public.activity.LoginActivity", opened(main.findViewById(R.id.login_layout)));

        loggedInWithNickname();
        // Rebuilt so the header is drawn from the new session.
        main = meTab();
        assertTrue(Screens.texts(main).contains("学员小王"));
        assertTrue(main.findViewById(R.id.join_vip_layout).isShown());
        assertFalse(main.findViewById(R.id.user_vip_txt).isShown());
        assertEquals("module_user.activity.UserActivity", opened(main.findViewById(R.id.login_layout)));
        assertTrue(opened(main.findViewById(R.id.join_vip_layout)).startsWith("module_user.activity.Member"));

        // A purchase success posted on the bus must flip the header on the open screen and mark
        // the session user VIP, with no rebuild.
        RxBus.getInstanceBus().post(new RxOrderMessage(RxOrderMessage.BUY_SUCCESS, 5, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.user_vip_txt).isShown());
        assertFalse(main.findViewById(R.id.join_vip_layout).isShown());
        assertTrue(UserSession.getInstance().getCurrentUser().isVip());
    }

    /** Each row opens its screen, and the login screen while logged out. */
    @Test
    public void eachRowOpensItsScreenThroughLoginWhenLoggedOut() {
        // rows and screens are parallel arrays: the name at each index belongs to the row at the
        // same index. "Member" is a prefix, so any activity starting with it matches.
        int[] rows = {R.id.favorite_view, R.id.download_view, R.id.order_view, R.id.coupon_view, R.id.learning_card_view,
                R.id.member_view, R.id.notice_view, R.id.settings_view, R.id.promotion_view, R.id.community_view,
                R.id.balance_view, R.id.library_view, R.id.address_view};
        String[] screens = {"module_favorites.activity.FavoritesActivity", "module_down.activity.MyVideoActivity",
                "module_order.activity.OrderMainActivity", "module_user.activity.CouponActivity",
                "module_user.activity.LearningCardActivity", "module_user.activity.Member",
                "module_public.activity.NoticeActivity", "module_user.activity.SettingsActivity",
                "module_public.activity.PromotionActivity", "module_community.activity.MyCommunityActivity",
                "module_balance.activity.BalanceMainActivity", "module_library.activity.MyLibraryActivity",
                "module_public.activity.AddressActivity"};
        AppTestSupport.loggedOut();
        MainActivity main = meTab();
        // While logged out, every row must lead to login.
        for (int row : rows) assertEquals("module_public.activity.LoginActivity", opened(main.findViewById(row)));
        // The activity is not rebuilt, so each row checks the session at click time. The assertion
        // message names the expected screen.
        AppTestSupport.loggedInAs(1);
        for (int i = 0; i < rows.length; i++) {
            assertTrue(screens[i], opened(main.findViewById(rows[i])).startsWith(screens[i]));
        }
    }
}
