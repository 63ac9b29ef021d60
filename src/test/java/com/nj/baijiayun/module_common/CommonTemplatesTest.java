package com.nj.baijiayun.module_common;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_main.ui.MainActivity;
import com.baijiayun.erds.module_public.activity.NewsListActivity;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.app.UpdateHelper;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import standin.host.Waits;

import static com.baijiayun.erds.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The self-update, and the list templates through the screens built on them. */
@RunWith(RobolectricTestRunner.class)
public class CommonTemplatesTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /** C12: the server's newer version is offered; confirming downloads it and hands the file to the installer. */
    @Test
    public void aNewerVersionIsOfferedDownloadedAndInstalled() {
        JsonObject version = server.state().record("app_version").getAsJsonObject("data");
        version.addProperty("apk_address", server.baseUrl() + "img/b1.png");
        version.addProperty("version_name", "2.0.0");
        version.addProperty("version_detail", "修复了已知问题");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UpdateHelper.checkUpdate(server.baseUrl() + "api/app/version", activity);
        Dialog dialog = Waits.forValue("the update dialog", Duration.ofSeconds(10), () ->
                ShadowDialog.getLatestDialog() instanceof MessageDialog && ShadowDialog.getLatestDialog().isShowing()
                        && "修复了已知问题".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_txt)).getText())
                        ? ShadowDialog.getLatestDialog() : null);
        dialog.findViewById(R.id.positive_txt).performClick();
        Intent install = Waits.forValue("the installer", Duration.ofSeconds(10),
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(activity.getCacheDir(), "apk_2.0.0.apk");
        assertTrue(apk.length() > 0);
    }

    /** J13, J14, C14: a category tab lists its first page; load more adds the next, refresh starts over. */
    @Test
    public void aCategoryListPagesOnLoadMoreAndStartsOverOnRefresh() {
        for (int i = 0; i < 6; i++) {
            JsonObject copy = server.state().byId("news", 1).deepCopy();
            copy.addProperty("id", 100 + i);
            server.state().insert("news", copy);
        }
        int total = server.state().where("news", n -> n.get("classify_id").getAsInt() == 1).size();
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(com.baijiayun.erds.module_public.R.id.viewpager);
        Waits.until("the first tab", Duration.ofSeconds(10), () -> pager.getAdapter() != null && pager.getChildCount() > 0);
        RecyclerView news = pager.getChildAt(0).findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = pager.getChildAt(0).findViewById(R.id.refreshLayout);
        Waits.until("the first page", Duration.ofSeconds(10), () -> news.getAdapter().getItemCount() == 10);
        assertTrue(refresh.isEnableLoadMore());

        refresh.autoLoadMore();
        Waits.until("the second page", Duration.ofSeconds(10), () -> news.getAdapter().getItemCount() == total);
        assertFalse(refresh.isLoading());
        assertFalse(refresh.isEnableLoadMore());

        refresh.autoRefresh();
        Waits.until("the first page again", Duration.ofSeconds(10), () -> news.getAdapter().getItemCount() == 10);
        assertFalse(refresh.isRefreshing());
        assertTrue(refresh.isEnableLoadMore());
    }
}
