/*
 * Drives the promotion screen under Robolectric against the test server run by AppTestSupport. It
 * accepts the agreement dialog, checks that the server marks user 1 as a promoter, loads and pages
 * the goods list, and opens the share dialog from a row. The server starts once for the class, so
 * rows inserted here stay in its state until stopServer runs.
 */
package com.baijiayun.erds.module_public;

import com.baijiayun.erds.AppTestSupport;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.baijiayun.erds.module_public.activity.PromotionActivity;
import com.nj.baijiayun.module_common.widget.dialog.ShareDialog;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {

    /**
     * Runs once before any test, so every test in the class shares one server and its state.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    @Test
    public void acceptingTheAgreementMakesAPromoterWhoPagesAndSharesTheGoods() throws Exception {
        AppTestSupport.loggedInAs(1);
        // Ten copies of promotion 1 are added so the goods list spans more than its first page:
        // the assertion below expects 10 rows before loading more.
        for (int i = 0; i < 10; i++) server.state().insert("promotions", server.state().byId("promotions", 1).deepCopy());
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        // The agreement dialog appears after the activity has started, so the test polls until the
        // latest dialog holds the agree checkbox before using it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cb_agree_protocol) != null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((CheckBox) agreement.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        // The checkbox is set first so the confirm click goes through with the agreement accepted.
        agreement.findViewById(R.id.tv_confirm).performClick();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager has no adapter until the screen moves past the agreement, so its pages are
        // read only after waiting.
        waitFor(() -> pager.getAdapter() != null);

        assertEquals(1, server.state().byId("users", 1).get("is_promoter").getAsInt());
        // The promoter screen shows three pages; page 0 holds the goods list used below.
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView goods = pager.getChildAt(0).findViewById(R.id.recyclerView);
        waitFor(() -> goods.getAdapter().getItemCount() > 0);
        assertEquals(10, goods.getAdapter().getItemCount());
        ((SmartRefreshLayout) pager.getChildAt(0).findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> goods.getAdapter().getItemCount() > 10);
        // After loading more, the row count must equal every promotion with dis_type 1 on the
        // server, the ten copies included.
        assertEquals(server.state().where("promotions", p -> p.get("dis_type").getAsInt() == 1).size(),
                goods.getAdapter().getItemCount());

        // A RecyclerView under Robolectric creates no view holders until it is measured and laid
        // out, so findViewHolderForAdapterPosition(0) would return null without these two calls.
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 1920);
        assertEquals("¥99.00", ((TextView) goods.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_price)).getText().toString());
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking a row opens a ShareDialog, whose tip text must equal the activity's
        // public_promotion_share_tip string.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertEquals(activity.getString(R.string.public_promotion_share_tip), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.nj.baijiayun.module_common.R.id.tv_share_tip)).getText().toString());
    }
}
