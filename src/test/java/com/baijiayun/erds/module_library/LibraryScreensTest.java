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

    private static Activity detail(int id) {
        return open(ARouter.getInstance().build("/library/detail").withInt("extra_library_id", id));
    }

    /** J30: each category tab is a grid of its items; a tap opens the item. */
    @Test
    public void eachCategoryTabListsItsItemsAndATapOpensOne() {
        AppTestSupport.loggedOut();
        Activity home = open(ARouter.getInstance().build("/library/main"));
        Waits.until("the first tab", Duration.ofSeconds(10), () -> Screens.texts(home).contains("学习资料1"));
        assertFalse(Screens.texts(home).contains("学习资料2"));
        Screens.clickText(home, "讲义");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Waits.until("the second tab", Duration.ofSeconds(10), () -> Screens.texts(home).contains("学习资料2"));
        Screens.clickText(home, "学习资料2");
        Intent intent = nextStarted(home);
        assertEquals("com.baijiayun.erds.module_library.activity.LibraryDetailActivity", intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("extra_library_id", 0));
    }

    /** J31: the detail shows content, price, coupons and the group buy; buying opens the order. */
    @Test
    public void theDetailShowsPriceCouponsAndGroupBuyAndBuyOpensTheOrder() {
        AppTestSupport.loggedInAs(1);
        JsonObject item = AppTestSupport.server.state().byId("libraries", 1);
        item.addProperty("is_has_spell", 1);
        item.addProperty("spell_price", 500);
        item.addProperty("spell_total_user_num", 3);
        item.addProperty("spell_end_time", 2112825600);
        Activity page = detail(1);
        waitForText(page, "资料1的简介。");
        assertTrue(Screens.allTexts(page).toString(), Screens.allTexts(page).containsAll(java.util.Arrays.asList("学习资料1", "¥9.90", "10元券",
                "发起拼团 ¥5.00", "单独购买 ¥9.90", "lib1.pdf")));
        assertFalse(Screens.allTexts(page).contains("5元券")); // expired
        Screens.clickText(page, "单独购买 ¥9.90");
        Intent order = nextStarted(page);
        assertEquals("com.baijiayun.erds.module_order.activity.AgainOrderActivity", order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("shop_id", 0));
    }

    /** J32: a file asks for login, then for the purchase; an owned file downloads once and then opens. */
    @Test
    public void aFileNeedsLoginAndPurchaseThenDownloadsOnceAndOpens() {
        AppTestSupport.loggedOut();
        Activity page = detail(1);
        waitForText(page, "lib1.pdf");
        Screens.clickText(page, "lib1.pdf");
        assertEquals("com.baijiayun.erds.module_public.activity.LoginActivity", nextStarted(page).getComponent().getClassName());

        AppTestSupport.loggedInAs(1);
        page = detail(1);
        waitForText(page, "lib1.pdf");
        Screens.clickText(page, "lib1.pdf");
        assertEquals("购买后才能查看", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity free = detail(3);
        waitForText(free, "lib3.pdf");
        Screens.clickText(free, "lib3.pdf");
        Intent view = nextStarted(free);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Screens.clickText(free, "lib3.pdf");
        assertEquals(Intent.ACTION_VIEW, nextStarted(free).getAction());
        assertEquals(1, AppTestSupport.server.requests().stream().filter("GET files/lib3.pdf"::equals).count());
    }

    /** J33: my library lists what I bought; a tap opens it. */
    @Test
    public void myLibraryListsWhatIBought() {
        AppTestSupport.loggedInAs(1);
        JsonObject mine = new JsonObject();
        mine.addProperty("user_id", 1);
        mine.addProperty("library_id", 5);
        AppTestSupport.server.state().insert("user_libraries", mine);
        Activity list = open(ARouter.getInstance().build("/library/mylibrary"));
        waitForText(list, "学习资料5");
        assertFalse(Screens.allTexts(list).contains("学习资料1"));
        Screens.clickText(list, "学习资料5");
        Intent intent = nextStarted(list);
        assertEquals("com.baijiayun.erds.module_library.activity.LibraryDetailActivity", intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("extra_library_id", 0));
        Activity detail = show(intent);
        Waits.until("the bought item", Duration.ofSeconds(10), () -> Screens.allTexts(detail).contains("已购买"));
    }
}
