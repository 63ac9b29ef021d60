/*
 * Exercises the library screens reached through ARouter: the home page's category tabs, an item's
 * detail with price, coupons, group buy and files, buying with the balance, and my library. Tests
 * change items directly in the server's state before opening a detail, so the page shows those
 * changes. detail opens an item by id, and takeFree is public so other tests can own a free item.
 * The server runs for the whole class, and each test sets its own login state.
 */
package com.baijiayun.erds.module_library;

import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.open;
import static com.baijiayun.erds.module_course.RouteSupport.show;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_order.PayScreensTest;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.host.Screens;
import standin.host.Waits;

/** The library: its home of category tabs, an item's detail with its files, and my library. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /**
     * Opens an item's detail, passing the id as the int extra extra_library_id.
     */
    static Activity detail(int id) {
        return open(ARouter.getInstance().build("/library/detail").withInt("extra_library_id", id));
    }

    /** Each category tab is a grid of its items; a tap opens the item. */
    @Test
    public void eachCategoryTabListsItsItemsAndATapOpensOne() {
        AppTestSupport.loggedOut();
        Activity home = open(ARouter.getInstance().build("/library/main"));
        // The first tab shows item 1; item 2 belongs to the 讲义 tab, so its absence shows the tab
        // filters.
        Waits.until("the first tab", Duration.ofSeconds(10), () -> Screens.texts(home).contains("学习资料1"));
        assertFalse(Screens.texts(home).contains("学习资料2"));
        Screens.clickText(home, "讲义");
        // Idling a second lets the tab switch complete before the new tab's items are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Waits.until("the second tab", Duration.ofSeconds(10), () -> Screens.texts(home).contains("学习资料2"));
        Screens.clickText(home, "学习资料2");
        Intent intent = nextStarted(home);
        assertEquals("com.baijiayun.erds.module_library.activity.LibraryDetailActivity", intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("extra_library_id", 0));
    }

    /** The detail shows content, price, coupons and the group buy; launching a group opens its confirm screen. */
    @Test
    public void theDetailShowsPriceCouponsAndGroupBuyAndLaunchesAGroup() {
        AppTestSupport.loggedInAs(1);
        // Item 1 is given group-buy fields before its page opens. Prices are stored in hundredths,
        // so a spell_price of 500 shows as 发起拼团 ¥5.00.
        JsonObject item = AppTestSupport.server.state().byId("libraries", 1);
        item.addProperty("is_has_spell", 1);
        item.addProperty("spell_price", 500);
        item.addProperty("spell_total_user_num", 3);
        item.addProperty("spell_end_time", 2112825600);
        Activity page = detail(1);
        waitForText(page, "资料1的简介。");
        // The first argument lists every text on screen, so a failure shows what was there
        // instead.
        assertTrue(Screens.allTexts(page).toString(), Screens.allTexts(page).containsAll(java.util.Arrays.asList("学习资料1", "¥9.90", "10元券",
                "发起拼团 ¥5.00", "单独购买 ¥9.90", "lib1.pdf")));
        assertFalse(Screens.allTexts(page).contains("5元券")); // expired
        Screens.clickText(page, "发起拼团 ¥5.00");
        Activity confirm = show(nextStarted(page));
        waitForText(confirm, "学习资料1");
        assertTrue(Screens.allTexts(confirm).toString(), Screens.allTexts(confirm).containsAll(java.util.Arrays.asList("发起拼团", "5.00")));
    }

    /** A priced item is bought with the balance; its detail then shows it bought, and my library lists it. */
    @Test
    public void aBoughtItemIsPaidWithTheBalanceAndListedInMyLibrary() {
        AppTestSupport.loggedInAs(1);
        JsonObject user = AppTestSupport.server.state().byId("users", 1);
        // The balance lives in the integral field. A price of ¥39.60 is deducted as 3960 from it.
        int before = user.get("integral").getAsInt();
        Activity page = detail(4);
        waitForText(page, "立即购买 ¥39.60");
        Screens.clickText(page, "立即购买 ¥39.60");
        Activity confirm = show(nextStarted(page));
        waitForText(confirm, "学习资料4");
        // Uses the pay-screen test's helper, which places the order and pays with the balance.
        PayScreensTest.orderedAndPaidWithTheBalance(confirm);
        // The detail page opened earlier is expected to update to 已购买 after payment.
        waitForText(page, "已购买");
        assertEquals(before - 3960, user.get("integral").getAsInt());

        Activity list = open(ARouter.getInstance().build("/library/mylibrary"));
        waitForText(list, "学习资料4");
        // Only bought items are listed, so item 2 must be absent.
        assertFalse(Screens.allTexts(list).contains("学习资料2"));
        Screens.clickText(list, "学习资料4");
        Intent intent = nextStarted(list);
        assertEquals("com.baijiayun.erds.module_library.activity.LibraryDetailActivity", intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("extra_library_id", 0));
    }

    /** Takes a free item as a user does: 免费领取, then 提交订单 on the confirm screen; the detail then shows it bought. */
    public static Activity takeFree(int id) {
        Activity page = detail(id);
        waitForText(page, "免费领取");
        Screens.clickText(page, "免费领取");
        Activity confirm = show(nextStarted(page));
        waitForText(confirm, "学习资料" + id);
        // The submit button's id comes from module_order's R.
        confirm.findViewById(com.baijiayun.erds.module_order.R.id.tv_post_order).performClick();
        // The wait is on the detail page, not the confirm screen, since it is the detail that must
        // show the item bought.
        waitForText(page, "已购买");
        return page;
    }

    /** A file asks for login, then for the purchase; a free item is taken, and its file downloads once and then opens. */
    @Test
    public void aFileNeedsLoginAndPurchaseThenDownloadsOnceAndOpens() {
        AppTestSupport.loggedOut();
        Activity page = detail(1);
        waitForText(page, "lib1.pdf");
        Screens.clickText(page, "lib1.pdf");
        // When logged out, a tap on a file starts the login screen.
        assertEquals("com.baijiayun.erds.module_public.activity.LoginActivity", nextStarted(page).getComponent().getClassName());

        AppTestSupport.loggedInAs(1);
        page = detail(1);
        waitForText(page, "lib1.pdf");
        Screens.clickText(page, "lib1.pdf");
        // Logged in but not bought, the tap only raises this toast.
        assertEquals("购买后才能查看", ShadowToast.getTextOfLatestToast());

        // Storage permission is needed to save the file before it can be viewed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity free = takeFree(3);
        Screens.clickText(free, "lib3.pdf");
        Intent view = nextStarted(free);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Screens.clickText(free, "lib3.pdf");
        assertEquals(Intent.ACTION_VIEW, nextStarted(free).getAction());
        // The second tap opens the saved file, so the server's request log holds exactly one GET
        // of lib3.pdf.
        assertEquals(1, AppTestSupport.server.requests().stream().filter("GET files/lib3.pdf"::equals).count());
    }
}
