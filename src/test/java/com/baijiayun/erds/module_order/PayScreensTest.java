/*
 * Tests the order confirmation, pay and top-up screens against the shared test server as user 1.
 * Payment app answers come from static fields on WXPay and PayTask: they begin as cancelled, a
 * test sets them to paid, and the @After method sets them back. A paid answer only closes a
 * screen; balance changes come from the server, either through balance pay or when notifyPaid
 * plays the provider's notice. confirmPage and orderedAndPaidWithTheBalance are also used by
 * OrderScreensTest to make real paid orders.
 */
package com.baijiayun.erds.module_order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_order.activity.AgainOrderActivity;
import com.baijiayun.erds.module_order.activity.PayOrderActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.WXPay;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import standin.host.Screens;
import standin.host.Waits;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.open;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Confirming an order ("/order/again" from a detail page), paying it, and topping up ("/order/charge"). */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {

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

    /** The payment apps answer unpaid again after a test that made them answer paid. */
    @After
    public void unpaid() {
        // Static fields outlive a test, so without this reset the next test would start with a
        // paid answer.
        ReflectionHelpers.setStaticField(WXPay.class, "errCode", WXPay.ERR_USER_CANCEL);
        ReflectionHelpers.setStaticField(PayTask.class, "resultStatus", "6001");
    }

    static Activity confirmPage(int type, int id, boolean needAddress, String title) {
        // Routes to the confirmation page for a shop type and id, then waits for the product
        // title, which shows once the server has answered.
        Activity page = open(ARouter.getInstance().build("/order/again").withInt("shop_type", type)
                .withInt("shop_id", id).withBoolean("need_address", needAddress));
        waitForText(page, title);
        return page;
    }

    private static JsonObject user() {
        // The server's live row for user 1; its integral field holds the balance the tests
        // compare.
        return server.state().byId("users", 1);
    }

    /** Posts the order of a confirmation page and pays it with the balance; the order as the server keeps it. */
    public static JsonObject orderedAndPaidWithTheBalance(Activity page) {
        page.findViewById(R.id.tv_post_order).performClick();
        // Posting the order opens the pay screen with the new order number as orderNum.
        Intent intent = nextStarted(page);
        assertEquals(PayOrderActivity.class.getName(), intent.getComponent().getClassName());
        JsonObject order = server.state().find("orders", "order_number", intent.getStringExtra("orderNum"));
        // A freshly posted order is unpaid, pay_states 1.
        assertEquals(1, order.get("pay_states").getAsInt());
        // The balance is read from the order's own user, so the helper works for whoever is logged
        // in.
        int before = server.state().byId("users", order.get("user_id").getAsInt()).get("integral").getAsInt();

        Activity pay = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        // The pay screen shows the balance formatted by PriceUtil.getCommonPrice; waiting for that
        // exact text proves the user's data has loaded.
        waitForText(pay, "学币余额：" + PriceUtil.getCommonPrice(before));
        pay.findViewById(R.id.rl_balance_pay).performClick();
        pay.findViewById(R.id.rl_post_order).performClick();
        // Balance pay asks for confirmation first; its positive button starts the payment.
        Waits.forValue("the confirm dialog", Duration.ofSeconds(5), ShadowDialog::getLatestDialog)
                .findViewById(com.nj.baijiayun.module_common.R.id.positive_txt).performClick();
        // The screen closes once the payment is done, and callers then read the updated state from
        // the returned row.
        Waits.until("the pay screen to close", Duration.ofSeconds(10), pay::isFinishing);
        return order;
    }

    /** A book is ordered to the default address, then paid with the balance, which drops. */
    @Test
    public void bookIsOrderedThenPaidWithTheBalance() {
        Activity page = confirmPage(3, 2, true, "图书2");
        waitForText(page, "王小明");
        int before = user().get("integral").getAsInt();
        JsonObject order = orderedAndPaidWithTheBalance(page);
        // The integral drops by exactly 3190 and the order is marked paid with pay_states 2.
        assertEquals(before - 3190, user().get("integral").getAsInt());
        assertEquals(2, order.get("pay_states").getAsInt());
    }

    /**
     * A coupon lowers the price to pay; "join VIP" opens the member centre. The phone turns while
     * the coupon sheet is open: the page is made again, and the sheet is opened from it again.
     */
    @Test
    public void couponLowersThePriceAndVipOpensTheMemberCentre() {
        // Navigating without a host activity only records the start; its intent is then built into
        // a controller so the page can be recreated like a turned phone.
        ARouter.getInstance().build("/order/again").withInt("shop_type", 1).withInt("shop_id", 3).navigation();
        ActivityController<AgainOrderActivity> turned = Robolectric.buildActivity(AgainOrderActivity.class,
                nextStarted()).setup();
        // 1张可用 shows once the coupons for this order have loaded.
        waitForText(turned.get(), "1张可用");
        turned.get().findViewById(R.id.iv_coupon_select).performClick();
        // The sheet is a DialogFragment looked up by its tag, couponDialog.
        Waits.until("the coupon dialog", Duration.ofSeconds(5),
                () -> turned.get().getSupportFragmentManager().findFragmentByTag("couponDialog") != null);
        // recreate destroys the page and builds a new instance, which must load its coupons again
        // before the sheet can be reopened from it.
        AppCompatActivity page = turned.recreate().get();
        waitForText(page, "1张可用");
        page.findViewById(R.id.iv_coupon_select).performClick();
        DialogFragment dialog = Waits.forValue("the coupon dialog", Duration.ofSeconds(5),
                () -> (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("couponDialog"));
        View sheet = dialog.getDialog().getWindow().getDecorView();
        RecyclerView coupons = Screens.shown(sheet, RecyclerView.class).get(0);
        // The coupon list is laid out by hand so its first holder exists to be tapped.
        coupons.measure(0, 0);
        coupons.layout(0, 0, 1080, 1920);
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        sheet.findViewById(R.id.use_txt).performClick();
        // 189.00 is the price the page shows after the chosen coupon is applied.
        waitForText(page, "189.00");
        page.findViewById(R.id.tv_join_vip).performClick();
        // a user who is not a member is shown the member store
        assertEquals("com.baijiayun.erds.module_user.activity.MemberStoreActivity",
                nextStarted(page).getComponent().getClassName());
    }

    private static Activity payScreen(JsonObject order) {
        // Builds the pay screen straight from an order row: order_price 3190 is shown as ¥31.90 on
        // the WeChat option, which the wait checks.
        Activity pay = Robolectric.buildActivity(PayOrderActivity.class, new Intent()
                .putExtra("orderNum", order.get("order_number").getAsString())
                .putExtra("orderPrice", order.get("order_price").getAsInt()).putExtra("shopType", 1)).setup().get();
        waitForText(pay, "微信支付 ¥31.90");
        return pay;
    }

    /** WeChat pay answers cancelled, and the screen says so; a paid answer closes it. */
    @Test
    public void weChatPayCancelledShowsItAndPaidCloses() {
        Activity pay = payScreen(OrderScreensTest.order(1, 5, "英语语法全解", 1));
        // With the default cancelled answer the screen shows a toast and stays open.
        pay.findViewById(R.id.rl_post_order).performClick();
        Waits.until("the cancel toast", Duration.ofSeconds(10), () -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        // Switching the answer to ERR_OK makes the next attempt succeed and close the screen.
        ReflectionHelpers.setStaticField(WXPay.class, "errCode", WXPay.ERR_OK);
        pay.findViewById(R.id.rl_post_order).performClick();
        Waits.until("the pay screen to close", Duration.ofSeconds(10), pay::isFinishing);
    }

    /** A top-up with Alipay: cancelled shows so; paid closes the sheet, and the provider's notice raises the balance. */
    @Test
    public void topUpWithAlipay() {
        // Opens the top-up sheet with shopId 1, then chooses Alipay.
        Activity sheet = open(ARouter.getInstance().build("/order/charge").withInt("shopId", 1));
        sheet.findViewById(R.id.ll_alpay).performClick();
        sheet.findViewById(R.id.tv_post_order).performClick();
        // The default resultStatus answers cancelled, so only the toast shows.
        Waits.until("the cancel toast", Duration.ofSeconds(10), () -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));

        // With resultStatus 9000 the Alipay answer counts as paid and the sheet closes.
        ReflectionHelpers.setStaticField(PayTask.class, "resultStatus", "9000");
        sheet.findViewById(R.id.tv_post_order).performClick();
        Waits.until("the sheet to close", Duration.ofSeconds(10), sheet::isFinishing);
        // The balance is read after the sheet closes but before the notice, so any rise comes only
        // from notifyPaid.
        int before = user().get("integral").getAsInt();
        // Top-up orders have shop_type 2; get(1) takes the second such row in the server state.
        JsonObject order = server.state().where("orders", o -> o.get("shop_type").getAsInt() == 2).get(1);
        // notifyPaid plays the provider's notice, and the balance is checked right after it
        // returns, with no waiting, to have risen by 1000.
        server.notifyPaid(order.get("order_number").getAsString(), 2);
        assertEquals(before + 1000, user().get("integral").getAsInt());
    }
}
