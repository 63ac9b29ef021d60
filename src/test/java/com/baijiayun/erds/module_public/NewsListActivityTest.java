/*
 * One Robolectric test opens the news list without logging in. It checks that the first ViewPager
 * page lists as many items as the server has news with classify_id 1. It waits first for the pager
 * to get an adapter and a child page, then for that page's RecyclerView to fill. It then lays the
 * list out so row 0 has a view holder. Tapping row 0 must open the article screen with that item's
 * id as a string news_id extra.
 */
package com.baijiayun.erds.module_public;

import com.baijiayun.erds.AppTestSupport;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.erds.module_public.activity.NewsDetailActivity;
import com.baijiayun.erds.module_public.activity.NewsListActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import standin.host.Waits;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    @Test
    public void firstCategoryListsItsNewsAndATapOpensTheArticle() throws Exception {
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager's adapter and pages are attached after the categories load, so both are polled
        // before any child is read.
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        RecyclerView news = pager.getChildAt(0).findViewById(R.id.recyclerView);
        waitFor(() -> news.getAdapter().getItemCount() > 0);

        List<JsonObject> firstCategory = server.state().where("news", n -> n.get("classify_id").getAsInt() == 1);
        assertEquals(firstCategory.size(), news.getAdapter().getItemCount());

        news.measure(0, 0);
        news.layout(0, 0, 1080, 1920);
        news.findViewHolderForAdapterPosition(0).itemView.performClick();
        // ARouter runs its interceptors on its own pool, then starts the screen on the main thread
        Intent next = Waits.forValue("the article to open", Duration.ofSeconds(10),
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 is expected to be the category's first server record, so the list keeps the
        // server's order.
        assertEquals(firstCategory.get(0).get("id").getAsString(), next.getStringExtra("news_id"));
    }
}
