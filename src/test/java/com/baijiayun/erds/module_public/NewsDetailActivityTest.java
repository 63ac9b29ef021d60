/*
 * Robolectric tests open article 1 in the news detail screen, logged in as user 1, and check its
 * comments, commenting, likes and sharing against the local API server. open waits only until the
 * title text is non-empty, which marks the article as loaded. The comment count is read right
 * after that wait. Comment counts are compared with the server's news_comments records for
 * information_id 1. Posted comments and likes are checked in server state after the screen's
 * request completes.
 */
package com.baijiayun.erds.module_public;

import com.baijiayun.erds.AppTestSupport;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_public.activity.NewsDetailActivity;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.widget.dialog.ShareDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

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

    /**
     * Counts the server's comments whose information_id is 1, the article open shows.
     */
    private static int commentsOfNews1() {
        return server.state().where("news_comments", c -> c.get("information_id").getAsInt() == 1).size();
    }

    /**
     * The news_id extra is passed as the string "1", not an int.
     */
    private static NewsDetailActivity open() throws Exception {
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent().putExtra("news_id", "1")).setup().get();
        TextView title = activity.findViewById(R.id.news_title_txt);
        waitFor(() -> title.length() > 0);
        return activity;
    }

    @Test
    public void articleShowsWithItsComments() throws Exception {
        NewsDetailActivity activity = open();
        RecyclerView comments = activity.findViewById(R.id.recyclerView);

        assertEquals("资讯标题1", ((TextView) activity.findViewById(R.id.news_title_txt)).getText().toString());
        assertEquals(commentsOfNews1(), comments.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyCommentIsRefusedAndAPostedOneStoredAndListed() throws Exception {
        NewsDetailActivity activity = open();
        RecyclerView comments = activity.findViewById(R.id.recyclerView);
        // Counts rows before posting: an empty send is refused with a toast and no request, and a
        // posted comment must add exactly one row.
        int before = comments.getAdapter().getItemCount();
        activity.findViewById(R.id.send_txt).performClick();
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.comment_edit)).setText("说得对");
        activity.findViewById(R.id.send_txt).performClick();
        waitFor(() -> comments.getAdapter().getItemCount() == before + 1);

        assertEquals(before + 1, comments.getAdapter().getItemCount());
        assertNotNull(server.state().find("news_comments", "content", "说得对"));
    }

    @Test
    public void likeOnACommentCountsForThatComment() throws Exception {
        NewsDetailActivity activity = open();
        RecyclerView comments = activity.findViewById(R.id.recyclerView);
        // Lays the comment list out so view holders exist for the row search and click below.
        comments.measure(0, 0);
        comments.layout(0, 0, 1080, 1920);
        // The wait below polls this same object, so it expects byId to hand back the record the
        // server updates in place.
        JsonObject first = server.state().byId("news_comments", 1);
        int likes = first.get("like_num").getAsInt();
        // Searches the rows for comment 1's text instead of assuming its position, since the list
        // order need not follow ids.
        int row = 0;
        while (!"写得很好！".equals(((TextView) comments.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.tv_content)).getText().toString())) {
            row++;
        }
        comments.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_like).performClick();
        waitFor(() -> first.get("like_num").getAsInt() == likes + 1);

        assertEquals(likes + 1, first.get("like_num").getAsInt());
    }

    /** The share button fetches the article's share info; the platform sheet shares it and tells how it went. */
    @Test
    public void anArticleIsSharedThroughThePlatformSheet() throws Exception {
        NewsDetailActivity activity = open();
        TopBarView bar = activity.findViewById(R.id.topbarview);
        ((ViewGroup) bar.getRightTextView().getParent()).getChildAt(1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // The server keeps a log of request lines, so the share info fetch for article 1 with type
        // 4 can be checked directly.
        assertTrue(server.requests().contains("GET api/app/share/share_id=1/type=4"));
        RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(com.nj.baijiayun.module_common.R.id.recyclerView);
        platforms.measure(0, 0);
        platforms.layout(0, 0, 1080, 400);
        // Position 2 of the platform sheet is expected to be QQ; with no QQ app the share fails
        // and the toast shows that reply after its prefix.
        platforms.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("分享失败:未安装QQ客户端", ShadowToast.getTextOfLatestToast());
    }
}
