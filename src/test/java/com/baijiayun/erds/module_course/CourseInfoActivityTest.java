package com.baijiayun.erds.module_course;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.widget.MyRatingBar;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_course.activity.CourseInfoActivity;
import com.baijiayun.erds.module_order.activity.AgainOrderActivity;
import com.baijiayun.erds.module_user.activity.MemberStoreActivity;
import com.baijiayun.videoplayer.VideoRoomActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;
import standin.host.Screens;
import standin.host.Waits;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.open;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course page, opened by its route "/course/info" with the course id as the callers send it. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    private static Activity openCourse(String id) {
        Activity page = open(ARouter.getInstance().build("/course/info").withString("course_id", id));
        waitForText(page, server.state().byId("courses", id).get("title").getAsString());
        return page;
    }

    private static TextView bottomButton(Activity page) {
        return page.findViewById(com.nj.baijiayun.module_common.R.id.tv_buy);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps a text of the page as a user who scrolls to it: the page's lower part lies below a small screen. */
    private static void tap(Activity page, String text) {
        View view = textView(page, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View textView(Activity page, String text) {
        ArrayList<View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(v -> text.contentEquals(((TextView) v).getText())).findFirst().get();
    }

    /** The order confirmation the page opened, with the product, type, price, group buy and group it reads. */
    private static void assertOrder(Activity page, int shopId, int price, int spellId, int groupId) {
        Intent order = nextStarted(page);
        assertEquals(AgainOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(Arrays.asList(shopId, 1, price, spellId, groupId), Arrays.asList(order.getIntExtra("shop_id", -1),
                order.getIntExtra("shop_type", -1), order.getIntExtra("shop_price", -1),
                order.getIntExtra("shop_spell_id", -1), order.getIntExtra("shop_group_id", -1)));
    }

    /** A live course shows its title, live line with lessons and buyers, tabs and a buy button. */
    @Test
    public void liveCourseShowsItsInfoTabsAndBuyButton() {
        AppTestSupport.loggedOut();
        Activity page = openCourse("10");
        List<String> texts = Screens.allTexts(page);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("共4课时 40人已报名")));
        assertTrue(texts.containsAll(Arrays.asList("课程详情", "课程大纲", "课程评论")));
        assertEquals("立即购买", bottomButton(page).getText().toString());
    }

    /** Every seeded course opens a filled page: its line of facts with real dates, and its details tab. */
    @Test
    public void everySeededCourseOpensAFilledPage() {
        AppTestSupport.loggedOut();
        for (JsonObject course : server.state().rows("courses")) {
            Activity page = openCourse(course.get("id").getAsString());
            String desc = text(page, R.id.desc_txt);
            assertFalse(course.get("id") + ": " + desc, desc.isEmpty() || desc.contains("1970"));
            assertTrue(Screens.allTexts(page).contains("课程详情"));
        }
    }

    /** A face course with places left is signed up for; once paid it shows as signed up, with one place fewer. */
    @Test
    public void faceCourseIsSignedUpForAndThenShowsSo() {
        AppTestSupport.loggedInAs(1);
        Activity page = openCourse("8");
        assertEquals("30", text(page, R.id.store_count_txt));
        assertEquals("立即报名", bottomButton(page).getText().toString());
        assertTrue(bottomButton(page).isEnabled());
        bottomButton(page).performClick();
        Intent confirm = nextStarted(page);
        assertEquals(6, confirm.getIntExtra("shop_type", -1));
        Activity order = RouteSupport.show(confirm);
        waitForText(order, "王小明");
        order.findViewById(com.baijiayun.erds.module_order.R.id.tv_post_order).performClick();
        // the payment provider's notice that the order was paid
        server.notifyPaid(nextStarted(order).getStringExtra("orderNum"), 1);
        page = openCourse("8");
        assertEquals("已报名", bottomButton(page).getText().toString());
        assertEquals("29", text(page, R.id.store_count_txt));
    }

    /** A visitor who taps buy is sent to log in first. */
    @Test
    public void buyingWhenLoggedOutOpensLogin() {
        AppTestSupport.loggedOut();
        Activity page = openCourse("10");
        bottomButton(page).performClick();
        Intent login = nextStarted(page);
        assertEquals("com.baijiayun.erds.module_public.activity.LoginActivity", login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isAgainLogin", false));
    }

    /** A bought course offers "study now", which opens the outline; a live lesson opens its room. */
    @Test
    public void boughtCourseOpensOutlineAndPlaysLessonLive() {
        AppTestSupport.loggedInAs(1);
        Activity page = openCourse("1");
        assertEquals("立即学习", bottomButton(page).getText().toString());
        bottomButton(page).performClick();
        // the outline tab: chapter 2's first lesson is lesson 3
        ExpandableListView outline = page.findViewById(R.id.course_exl);
        assertTrue(outline.isShown());
        int position = outline.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        outline.performItemClick(outline.getChildAt(position), position, 0);
        Intent room = nextStarted(page);
        assertEquals(VideoRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(VideoRoomActivity.KIND_LIVE, room.getStringExtra("kind"));
        assertEquals(200003L, room.getLongExtra("id", 0));
        // the server counts the lesson as learned
        JsonObject mine = server.state().find("user_courses", "course_id", 1);
        assertEquals(3, mine.get("last_chapter_id").getAsInt());
    }

    /** A public course is joined free, the balance staying as it was; the page then plays it. */
    @Test
    public void publicCourseIsJoinedFreeThenWatched() {
        AppTestSupport.loggedInAs(1);
        int balance = server.state().byId("users", 1).get("integral").getAsInt();
        Activity page = openCourse("9");
        assertEquals("加入学习", bottomButton(page).getText().toString());
        bottomButton(page).performClick();
        Activity order = RouteSupport.show(nextStarted(page));
        waitForText(order, "阅读理解技巧");
        assertEquals("0.00", text(order, com.baijiayun.erds.module_order.R.id.tv_pay_price));
        order.findViewById(com.baijiayun.erds.module_order.R.id.tv_post_order).performClick();
        Waits.until("the page to offer watching", Duration.ofSeconds(10),
                () -> "立即观看".contentEquals(bottomButton(page).getText()));
        assertEquals(balance, server.state().byId("users", 1).get("integral").getAsInt());
        assertEquals(7, server.state().find("orders", "shop_id", 9).get("pay_states").getAsInt());
        bottomButton(page).performClick();
        Intent room = nextStarted(page);
        assertEquals(VideoRoomActivity.KIND_VIDEO, room.getStringExtra("kind"));
        assertEquals(200025L, room.getLongExtra("id", 0));
    }

    /**
     * The outline's download mark of a bought recorded lesson keeps the lesson among the
     * downloads, once the storage permission is granted; refused, it keeps nothing.
     */
    @Test
    public void boughtRecordedLessonIsDownloadedFromTheOutline() {
        AppTestSupport.loggedInAs(1);
        JsonObject mine = new JsonObject();
        mine.addProperty("user_id", 1);
        mine.addProperty("course_id", 5);
        server.state().insert("user_courses", mine);
        Activity page = openCourse("5");
        bottomButton(page).performClick();
        ExpandableListView outline = page.findViewById(R.id.course_exl);
        int position = outline.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        View download = outline.getChildAt(position).findViewById(R.id.tv_download);
        download.performClick();
        int request = Waits.forValue("the permission request", Duration.ofSeconds(10),
                () -> shadowOf(page).getLastRequestedPermission()).requestCode;
        page.onRequestPermissionsResult(request,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(lessonDownloaded("第1讲 英语语法全解"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download.performClick();
        Waits.until("the lesson among the downloads", Duration.ofSeconds(10), () -> lessonDownloaded("第1讲 英语语法全解"));
    }

    private static boolean lessonDownloaded(String name) {
        return Realm.getDefaultInstance().where(DownloadItem.class).findAll().stream()
                .anyMatch(item -> name.equals(item.getDisplayName()));
    }

    /** A system course lists its related courses, the others of its classify; one opens by route. */
    @Test
    public void systemCourseOpensARelatedCourse() {
        AppTestSupport.loggedOut();
        Activity page = openCourse("11");
        tap(page, "关联课程");
        waitForText(page, "英语语法全解");
        tap(page, "英语语法全解");
        Intent course = nextStarted(page);
        assertEquals(CourseInfoActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("5", course.getStringExtra("course_id"));
    }

    /** The comments tab shows the newest ten comments with their stars; loading more brings the next page. */
    @Test
    public void commentsArePagedWithTheirStars() {
        AppTestSupport.loggedOut();
        for (int i = 1; i <= 10; i++) {
            server.state().insert("comments", new Gson().fromJson("{basis_id:1,type:1,user_id:1,"
                    + "user_nickname:'学员小王',avatar:'',content:'第" + i + "条评论',grade:'3',created_at:'" + (1797379200 + i) + "'}",
                    JsonObject.class));
        }
        Activity page = openCourse("1");
        tap(page, "课程评论");
        waitForText(page, "第10条评论");
        assertFalse(Screens.allTexts(page).contains("老师讲得很清楚。"));
        View list = textView(page, "第10条评论");
        while (!(list instanceof SmartRefreshLayout)) list = (View) list.getParent();
        assertTrue(((SmartRefreshLayout) list).autoLoadMore());
        RecyclerView comments = list.findViewById(R.id.recyclerView);
        Waits.until("the second page", Duration.ofSeconds(10), () -> comments.getAdapter().getItemCount() == 11);
        comments.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        View last = comments.findViewHolderForAdapterPosition(10).itemView;
        assertEquals("老师讲得很清楚。", ((TextView) last.findViewById(R.id.comment_tv)).getText().toString());
        assertEquals(5f, ((MyRatingBar) last.findViewById(R.id.pfxx_rb)).getStar(), 0);
    }

    /** A course shows its price and VIP price; a coupon is collected; "join VIP" leads a non-member to the VIP plans. */
    @Test
    public void pricesCouponAndVipOfACourse() {
        AppTestSupport.loggedInAs(1);
        Activity page = openCourse("10");
        assertEquals("159.00", text(page, R.id.tv_price));
        assertEquals("¥127.20", text(page, R.id.tv_vip_price));
        page.findViewById(R.id.coupon_img).performClick();
        ListView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.coupon_select_dialog_listView);
        // the course coupon, the second row, is not taken yet
        coupons.performItemClick(coupons.getChildAt(1), 1, 0);
        Waits.until("the coupon collected", Duration.ofSeconds(10), () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已领取", ((TextView) coupons.getChildAt(1).findViewById(R.id.coupon_select_txt)).getText().toString());
        assertNotNull(server.state().find("user_coupons", "coupon_id", 2));
        page.findViewById(R.id.tv_join_vip).performClick();
        assertEquals(MemberStoreActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }

    /** A group-buy course is bought alone, starts a group or joins a running one, each at the order confirmation. */
    @Test
    public void groupBuyCourseIsBoughtAloneOrInAGroup() {
        AppTestSupport.loggedInAs(1);
        Activity page = openCourse("4");
        assertEquals("209.30", text(page, R.id.tv_price));
        assertEquals("¥299.00", text(page, R.id.tv_group_origin_price));
        tap(page, "单独购买 ¥299.00");
        assertOrder(page, 4, 29900, -1, -1);
        tap(page, "发起拼团 ¥209.30");
        assertOrder(page, 4, 29900, 4, 0);
        // the running groups: the one 学员小李 started lacks two people
        assertTrue(page.findViewById(R.id.ll_desc).isShown());
        page.findViewById(R.id.ll_desc).performClick();
        Dialog groups = ShadowDialog.getLatestDialog();
        RecyclerView list = groups.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 600);
        assertEquals("拼团还差2人", ((TextView) list.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_group_buy).performClick();
        assertOrder(page, 4, 29900, 4, 2);
        assertFalse(groups.isShowing());
    }
}
