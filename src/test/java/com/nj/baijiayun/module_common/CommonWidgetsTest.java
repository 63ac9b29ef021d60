package com.nj.baijiayun.module_common;

import android.os.Looper;

import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_main.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import standin.host.Screens;
import standin.host.Waits;

import static com.baijiayun.erds.AppTestSupport.server;
import static org.robolectric.Shadows.shadowOf;

/** The shared widgets through the screens that use them. */
@RunWith(RobolectricTestRunner.class)
public class CommonWidgetsTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /** J23: the course filter panel keeps the chosen type on confirm; reset and confirm show every type again. */
    @Test
    public void theFilterPanelFiltersAndResets() {
        AppTestSupport.loggedInAs(1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.clickText(activity, "课程");
        List<String> recorded = titles(c -> c.get("course_type").getAsInt() != 1);
        Waits.until("the course list", Duration.ofSeconds(10), () -> Screens.texts(activity).stream().anyMatch(recorded::contains));

        Screens.clickText(activity, "筛选");
        Waits.until("the filter panel", Duration.ofSeconds(10), () -> Screens.texts(activity).contains("直播课"));
        Screens.clickText(activity, "直播课");
        activity.findViewById(com.baijiayun.basic.R.id.confirm_txt).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("FLTDBG " + Screens.texts(activity) + " " + server.requests());
        Waits.until("only live courses", Duration.ofSeconds(10), () -> Screens.texts(activity).stream().noneMatch(recorded::contains)
                && Screens.texts(activity).contains(titles(c -> c.get("course_type").getAsInt() == 1).get(0)));

        Screens.clickText(activity, "筛选");
        activity.findViewById(com.baijiayun.basic.R.id.reset_txt).performClick();
        activity.findViewById(com.baijiayun.basic.R.id.confirm_txt).performClick();
        Waits.until("every type again", Duration.ofSeconds(10), () -> Screens.texts(activity).stream().anyMatch(recorded::contains));
    }

    /** J22: a completed order is commented with stars; an empty text is refused with its toast. */
    @Test
    public void aCommentNeedsItsTextAndKeepsItsStars() {
        AppTestSupport.loggedInAs(1);
        com.google.gson.JsonObject order = new com.google.gson.Gson().fromJson("{user_id:1,shop_id:9,shop_type:1,shop_name:'阅读理解技巧',"
                + "price:3190,order_price:3190,pay_states:7,is_evaluate:0,created_at:1794873600}", com.google.gson.JsonObject.class);
        int id = server.state().insert("orders", order).get("id").getAsInt();
        order.addProperty("order_id", id);
        order.addProperty("order_number", "N" + id);
        android.app.Activity detail = Robolectric.buildActivity(com.baijiayun.erds.module_order.activity.OrderInfoActivity.class,
                new android.content.Intent().putExtra("orderId", id)).setup().get();
        android.widget.TextView action = Waits.forValue("the comment action", Duration.ofSeconds(10), () -> {
            android.widget.TextView view = detail.findViewById(com.baijiayun.erds.module_order.R.id.tv_action);
            return view.isShown() && view.getText().length() > 0 ? view : null;
        });
        action.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.post_comment_tv).performClick();
        org.junit.Assert.assertEquals("请输入评价内容！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.mRatingBar).onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        ((android.widget.EditText) dialog.findViewById(R.id.comment_context_ed)).setText("讲得清楚");
        dialog.findViewById(R.id.post_comment_tv).performClick();
        Waits.until("the comment", Duration.ofSeconds(10), () -> server.state().find("comments", "content", "讲得清楚") != null);
        org.junit.Assert.assertEquals("1", server.state().find("comments", "content", "讲得清楚").get("grade").getAsString());
    }

    private static List<String> titles(java.util.function.Predicate<com.google.gson.JsonObject> test) {
        return server.state().where("courses", test).stream().map(c -> c.get("title").getAsString()).collect(Collectors.toList());
    }
}
