/*
 * Tests the order list and order detail screens end to end against the shared test server, with
 * user 1 logged in before each test. Most tests insert an order row straight into the server state
 * with order(), open the list through its route or the detail by the row's id, then tap a row's or
 * the detail's action and poll that same row until the server changes its pay_states. The returned
 * row is read live, so waitForState and the final asserts see the server's updates through it.
 * Helpers lay out RecyclerViews by hand so rows can be found and tapped, and common dialogs are
 * confirmed through their positive button.
 */
package com.baijiayun.erds.module_order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_course.RouteSupport;
import com.baijiayun.erds.module_order.activity.OrderDeliverActivity;
import com.baijiayun.erds.module_order.activity.OrderInfoActivity;
import com.baijiayun.erds.module_order.activity.PayOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import standin.host.Screens;
import standin.host.Waits;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.open;
import static com.baijiayun.erds.module_course.RouteSupport.show;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order list ("/order/orderlist" from the me tab) and an order's detail, with their actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    /**
     * Id of the positive button in the common module's dialogs; confirmDialog taps it.
     */
    private static final int COMMON = com.nj.baijiayun.module_common.R.id.positive_txt;

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    @Before
    public void loggedIn() {
        AppTestSupport.loggedInAs(1);
    }

    /** An order of user 1 as api/down_order keeps it; a paid book is shipped. */
    static JsonObject order(int shopType, int shopId, String name, int payStates) {
        // Builds the row as the server would keep it: price and order_price are both 3190, which
        // the pay screen shows as ¥31.90, and ship_status is 3 only when pay_states is 2,
        // otherwise 0.
        JsonObject o = new JsonObject();
        o.addProperty("user_id", 1);
        o.addProperty("shop_id", shopId);
        o.addProperty("shop_type", shopType);
        o.addProperty("shop_name", name);
        o.addProperty("price", 3190);
        o.addProperty("order_price", 3190);
        o.addProperty("pay_states", payStates);
        o.addProperty("ship_status", payStates == 2 ? 3 : 0);
        o.addProperty("created_at", 1794873600L);
        // One delivery entry, 商家已发货, is added to every order made here.
        JsonArray deliverys = new JsonArray();
        JsonObject shipped = new JsonObject();
        shipped.addProperty("order_action", "商家已发货");
        deliverys.add(shipped);
        o.add("deliverys", deliverys);
        o.addProperty("is_evaluate", 0);
        // insert assigns the id and returns the stored row; order_id and order_number are derived
        // from it afterwards, so an id of 5 gives order_number N5.
        JsonObject row = server.state().insert("orders", o);
        row.addProperty("order_id", row.get("id").getAsInt());
        row.addProperty("order_number", "N" + row.get("id").getAsInt());
        return row;
    }

    private static RecyclerView list(Activity page, String name) {
        // Waiting for the name first makes sure the list has loaded before it is measured.
        waitForText(page, name);
        RecyclerView list = Screens.shown(page.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Robolectric does no layout on its own, so the list is measured and laid out at 1080 by
        // 1920; without this findViewHolderForAdapterPosition has no holders to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static RecyclerView.ViewHolder rowOf(RecyclerView list, String name) {
        // Walks every adapter position and returns the first holder with a TextView whose text
        // equals name exactly; if none matches the test fails naming the row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (Screens.shown(holder.itemView, TextView.class).stream()
                    .anyMatch(t -> name.contentEquals(t.getText()))) return holder;
        }
        throw new AssertionError("no row " + name);
    }

    private static Activity orderList() {
        return open(ARouter.getInstance().build("/order/orderlist"));
    }

    private static Activity detail(JsonObject order) {
        // Builds the detail directly with orderId set to the row's id, then waits for the shop
        // name, which shows once the detail answer has arrived.
        Activity page = Robolectric.buildActivity(OrderInfoActivity.class,
                new Intent().putExtra("orderId", order.get("id").getAsInt())).setup().get();
        waitForText(page, order.get("shop_name").getAsString());
        return page;
    }

    /** Taps the detail's action button, which shows this text. */
    private static void action(Activity detail, String text) {
        TextView action = detail.findViewById(R.id.tv_action);
        // Checking the label first makes each test state which action the order's status offers
        // before tapping it.
        assertEquals(text, action.getText().toString());
        action.performClick();
    }

    private static void confirmDialog() {
        // Takes the latest dialog once one exists and taps its positive button, confirming the
        // pending action.
        Dialog dialog = Waits.forValue("a dialog", Duration.ofSeconds(5), ShadowDialog::getLatestDialog);
        dialog.findViewById(COMMON).performClick();
    }

    private static void waitForState(JsonObject order, int payStates) {
        // Polls the live row for up to ten seconds, since the server updates it only after an
        // asynchronous request.
        Waits.until("pay_states " + payStates, Duration.ofSeconds(10), () -> order.get("pay_states").getAsInt() == payStates);
    }

    /** The list shows the user's orders; a row opens its detail. */
    @Test
    public void listShowsOrdersAndOpensTheDetail() {
        // pay_states 7 is the status the detail shows as 已完成.
        JsonObject mine = order(1, 3, "几何专题突破", 7);
        Activity page = orderList();
        RecyclerView list = list(page, "几何专题突破");
        assertTrue(Screens.allTexts(page).contains("订单编号：" + mine.get("order_number").getAsString()));
        rowOf(list, "几何专题突破").itemView.performClick();
        Intent intent = nextStarted(page);
        assertEquals(OrderInfoActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = show(intent);
        waitForText(detail, "几何专题突破");
        assertTrue(Screens.allTexts(detail).contains("已完成"));
    }

    /** "pay now" on an unpaid row opens the pay screen for it. */
    @Test
    public void payNowInTheListOpensThePayScreen() {
        // pay_states 1 is an unpaid order, so the row's action opens the pay screen.
        JsonObject mine = order(1, 5, "英语语法全解", 1);
        Activity page = orderList();
        rowOf(list(page, "英语语法全解"), "英语语法全解").itemView.findViewById(R.id.tv_action).performClick();
        Intent intent = nextStarted(page);
        assertEquals(PayOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(mine.get("order_number").getAsString(), intent.getStringExtra("orderNum"));
        // The price extra carries the stored order_price, 3190, unchanged.
        assertEquals(3190, intent.getIntExtra("orderPrice", 0));
    }

    /** A shipped book is received from the list after confirming. */
    @Test
    public void shippedBookIsReceivedFromTheList() {
        // A book (shop_type 3) with pay_states 2 gets ship_status 3 from order(), and its row
        // offers receipt; confirming moves it to 7.
        JsonObject mine = order(3, 2, "图书2", 2);
        Activity page = orderList();
        rowOf(list(page, "图书2"), "图书2").itemView.findViewById(R.id.tv_action).performClick();
        confirmDialog();
        waitForState(mine, 7);
    }

    /**
     * A course group launched from the course page and paid with the balance stays open (拼团中,
     * 邀请好友) in the detail and the list, until a second user joins it from the course page and completes it.
     */
    @Test
    public void aGroupLaunchedAndPaidStaysOpenUntilASecondUserJoinsIt() {
        Activity course = open(ARouter.getInstance().build("/course/info").withString("course_id", "4"));
        waitForText(course, "发起拼团 ¥209.30");
        Screens.clickText(course, "发起拼团 ¥209.30");
        Activity confirm = show(nextStarted(course));
        waitForText(confirm, "发起拼团");
        // Reuses the balance pay flow from PayScreensTest, which returns the server's row for this
        // group order.
        JsonObject mine = PayScreensTest.orderedAndPaidWithTheBalance(confirm);
        // Paying does not complete a group order: it stays at pay_states 2 while the group waits
        // for another member.
        assertEquals(2, mine.get("pay_states").getAsInt());
        Activity detail = detail(mine);
        waitForText(detail, "拼团中");
        action(detail, "邀请好友");
        // The invite action asks the server for share data of course 4, which shows up in the
        // request log.
        Waits.until("the share request", Duration.ofSeconds(10),
                () -> server.requests().contains("GET api/app/share/share_id=4/type=1"));
        Activity page = orderList();
        TextView share = rowOf(list(page, "英语口语速成"), "英语口语速成").itemView.findViewById(R.id.tv_action);
        assertEquals("邀请好友", share.getText().toString());

        // a second user joins it from the course page
        AppTestSupport.loggedInAs(2);
        // From here the session is user 2's, and the course page lists the open group under the
        // label 学员小王.
        Activity second = open(ARouter.getInstance().build("/course/info").withString("course_id", "4"));
        waitForText(second, "学员小王");
        RouteSupport.joinGroupOf(second, "学员小王");
        Intent joining = nextStarted(second);
        // The join screen receives the group id that the server stored on user 1's order.
        assertEquals(mine.get("group_id").getAsInt(), joining.getIntExtra("shop_group_id", 0));
        Activity join = show(joining);
        waitForText(join, "参加拼团");
        join.findViewById(R.id.tv_post_order).performClick();
        String theirs = nextStarted(join).getStringExtra("orderNum");
        // notifyPaid plays the provider's notice for the second order; the asserts after it read
        // both rows without waiting, so the group is completed within that call.
        server.notifyPaid(theirs, 1);
        assertEquals(7, mine.get("pay_states").getAsInt());
        // User 2's own order also ends at 7 once the group completes.
        assertEquals(7, server.state().find("orders", "order_number", theirs).get("pay_states").getAsInt());
    }

    /** A completed order is commented from the list; the detail then opens. */
    @Test
    public void completedOrderIsCommentedFromTheList() {
        JsonObject mine = order(1, 9, "阅读理解技巧", 7);
        Activity page = orderList();
        // On a completed order the row's action opens the comment dialog.
        rowOf(list(page, "阅读理解技巧"), "阅读理解技巧").itemView.findViewById(R.id.tv_action).performClick();
        comment("很好的课");
        // After the comment is posted the list opens the order's detail.
        Intent intent = nextStarted(page);
        assertEquals(OrderInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, mine.get("is_evaluate").getAsInt());
    }

    private static void comment(String text) {
        // Fills the latest dialog's text box, posts, then polls the server's comments table for a
        // row with exactly this content.
        Dialog dialog = Waits.forValue("the comment dialog", Duration.ofSeconds(5), ShadowDialog::getLatestDialog);
        ((EditText) dialog.findViewById(com.nj.baijiayun.module_common.R.id.comment_context_ed)).setText(text);
        dialog.findViewById(com.nj.baijiayun.module_common.R.id.post_comment_tv).performClick();
        Waits.until("the comment", Duration.ofSeconds(10),
                () -> server.state().find("comments", "content", text) != null);
    }

    /** An unpaid order's detail pays or cancels; cancelling reaches the server. */
    @Test
    public void unpaidDetailPaysOrCancels() {
        JsonObject mine = order(1, 10, "代数进阶", 1);
        Activity page = detail(mine);
        action(page, "立即支付");
        assertEquals(PayOrderActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        // The detail stays usable after the pay screen was started, so its cancel button can be
        // tapped next.
        page.findViewById(R.id.tv_cancel).performClick();
        confirmDialog();
        // Cancelling sets pay_states to 3, and the page then shows 已取消.
        waitForState(mine, 3);
        waitForText(page, "已取消");
    }

    /** A book bought with the balance is shipped; once received, the status row reads the newest entry. */
    @Test
    public void shippedBookDetailShowsDeliveryAndIsReceived() {
        // A book ordered through the confirmation page with need_address true; 王小明 shows once the
        // default address has loaded.
        Activity confirm = PayScreensTest.confirmPage(3, 3, true, "图书3");
        waitForText(confirm, "王小明");
        JsonObject mine = PayScreensTest.orderedAndPaidWithTheBalance(confirm);
        Activity page = detail(mine);
        TextView status = page.findViewById(R.id.tv_order_desc);
        // Right after payment the status row shows the delivery entry 商家已发货.
        assertEquals("商家已发货", status.getText().toString());
        action(page, "确认收货");
        confirmDialog();
        waitForState(mine, 7);
        // The status text is polled because it changes only after the receipt answer comes back.
        Waits.until("the received status", Duration.ofSeconds(10), () -> "已确认收货".contentEquals(status.getText()));
        page.findViewById(R.id.ll_status).performClick();
        Intent intent = nextStarted(page);
        assertEquals(OrderDeliverActivity.class.getName(), intent.getComponent().getClassName());
        Activity deliver = show(intent);
        waitForText(deliver, "已确认收货");
        List<String> texts = Screens.allTexts(deliver);
        // The delivery screen lists the newest entry first, so 已确认收货 must come before 商家已发货; the
        // full text list is the failure message.
        assertTrue(texts.toString(), texts.indexOf("已确认收货") < texts.indexOf("商家已发货"));
    }

    /** A completed order is commented from the detail, and its cover opens the product. */
    @Test
    public void completedDetailCommentsAndOpensTheProduct() {
        JsonObject mine = order(3, 4, "图书4", 7);
        Activity page = detail(mine);
        action(page, "立即评价");
        comment("书不错");
        assertEquals(1, mine.get("is_evaluate").getAsInt());
        // For a book the cover opens the books detail, with extra_id equal to the order's shop_id,
        // 4.
        page.findViewById(R.id.iv_course).performClick();
        Intent intent = nextStarted(page);
        assertEquals("com.baijiayun.erds.module_books.activity.BooksDetailActivity", intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("extra_id", 0));
    }
}
