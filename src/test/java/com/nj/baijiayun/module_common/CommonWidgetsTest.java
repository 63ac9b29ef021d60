/*
 * Opens the order detail for a newly inserted order of user 1 on the shared ApiServer. It then
 * checks the comment dialog: an empty text is refused with a toast, and a one-star comment with
 * text reaches the server's comments records.
 */
package com.nj.baijiayun.module_common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_order.activity.OrderInfoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.host.Waits;

import static com.baijiayun.erds.AppTestSupport.server;
import static org.junit.Assert.assertEquals;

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

    /** A completed order is commented with stars; an empty text is refused with its toast. */
    @Test
    public void aCommentNeedsItsTextAndKeepsItsStars() {
        AppTestSupport.loggedInAs(1);
        // Gson parses a String leniently, so the unquoted keys and single quotes here are
        // accepted.
        JsonObject order = new Gson().fromJson("{user_id:1,shop_id:9,shop_type:1,shop_name:'阅读理解技巧',"
                + "price:3190,order_price:3190,pay_states:7,is_evaluate:0,created_at:1794873600}", JsonObject.class);
        // insert returns the stored record, and its assigned id opens the detail screen.
        int id = server.state().insert("orders", order).get("id").getAsInt();
        order.addProperty("order_id", id);
        order.addProperty("order_number", "N" + id);
        Activity detail = Robolectric.buildActivity(OrderInfoActivity.class,
                new Intent().putExtra("orderId", id)).setup().get();
        // The detail loads asynchronously, so the action is used only once it is shown with text.
        TextView action = Waits.forValue("the comment action", Duration.ofSeconds(10), () -> {
            TextView view = detail.findViewById(com.baijiayun.erds.module_order.R.id.tv_action);
            return view.isShown() && view.getText().length() > 0 ? view : null;
        });
        action.performClick();
        // The latest dialog is the one opened by the action's click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.post_comment_tv).performClick();
        assertEquals("请输入评价内容！", ShadowToast.getTextOfLatestToast());
        // A touch-up at (1,1), at the bar's left edge, selects the first star, so the posted grade
        // is expected to be 1.
        dialog.findViewById(R.id.mRatingBar).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ((EditText) dialog.findViewById(R.id.comment_context_ed)).setText("讲得清楚");
        dialog.findViewById(R.id.post_comment_tv).performClick();
        Waits.until("the comment", Duration.ofSeconds(10), () -> server.state().find("comments", "content", "讲得清楚") != null);
        assertEquals("1", server.state().find("comments", "content", "讲得清楚").get("grade").getAsString());
    }
}
