/*
 * Drives the app's screens under Robolectric against the shared ApiServer that AppTestSupport
 * starts once for the class and stops after it. The flows covered are the update offer and
 * download, a library document's download-then-open, book search history, the favorites tab pager,
 * and a news category list's paging, refresh and error retry. Each test edits the server's state
 * records, builds an activity, and waits with Waits until asynchronous replies reach the views.
 * Only then does it assert on views, started intents or the server's request log.
 */
package com.nj.baijiayun.module_common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_books.activity.BooksSearchActivity;
import com.baijiayun.erds.module_favorites.activity.FavoritesActivity;
import com.baijiayun.erds.module_library.LibraryScreensTest;
import com.baijiayun.erds.module_library.activity.LibraryDetailActivity;
import com.baijiayun.erds.module_main.ui.MainActivity;
import com.baijiayun.erds.module_public.activity.NewsListActivity;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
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
import java.util.Arrays;
import java.util.List;

import standin.host.Screens;
import standin.host.Waits;
import standin.server.ApiServer;

import static com.baijiayun.erds.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The self-update, and the list templates through the screens built on them. */
@RunWith(RobolectricTestRunner.class)
public class CommonTemplatesTest {

    /**
     * Runs once for the whole class, so every test talks to the same server through the statically
     * imported AppTestSupport.server.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /** At start the server's newer version is offered; confirming downloads it and hands the file to the installer. */
    @Test
    public void aNewerVersionIsOfferedDownloadedAndInstalled() {
        // Edits the data of the app_version record so the version check at start sees a newer
        // version. Any file the server serves works as the package, since the test only checks
        // that the download is non-empty.
        JsonObject version = server.state().record("app_version").getAsJsonObject("data");
        version.addProperty("apk_address", server.baseUrl() + "img/b1.png");
        version.addProperty("version_name", "2.0.0");
        version.addProperty("version_detail", "修复了已知问题");
        // setup() drives the activity through create, start and resume, which is when the version
        // check runs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the update dialog, whichever dialog (a loading one) was shown after it
        Dialog dialog = Waits.forValue("the update dialog", Duration.ofSeconds(10), () -> {
            // ShadowDialog keeps every dialog ever shown, so only a MessageDialog that is still
            // showing and carries this version_detail text counts. Returning null keeps Waits
            // polling.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof MessageDialog && shown.isShowing()
                        && "修复了已知问题".contentEquals(((TextView) shown.findViewById(R.id.content_txt)).getText())) return shown;
            }
            return null;
        });
        // The positive button starts the download; the installer intent only appears after it
        // finishes.
        dialog.findViewById(R.id.positive_txt).performClick();
        Intent install = Waits.forValue("the installer", Duration.ofSeconds(10),
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The test expects the file in the cache dir as apk_ plus version_name plus .apk, so
        // changing version_name above means changing this name too.
        File apk = new File(activity.getCacheDir(), "apk_2.0.0.apk");
        assertTrue(apk.length() > 0);
    }

    /** A missing document asks for the storage permission, is downloaded and opens; then it opens at once. */
    @Test
    public void aDocumentIsDownloadedOnceThenOpened() {
        AppTestSupport.loggedInAs(1);
        LibraryScreensTest.takeFree(3);
        // Under Robolectric the navigation only records the started intent. The activity is then
        // built from that intent so extra_library_id reaches it.
        ARouter.getInstance().build("/library/detail").withInt("extra_library_id", 3).navigation();
        Intent detail = Waits.forValue("the library page", Duration.ofSeconds(10),
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity page = Robolectric.buildActivity(
                LibraryDetailActivity.class, detail).setup().get();
        // The first shown list that already has items is taken as the file list; other lists on
        // the page may still be empty.
        RecyclerView files = Waits.forValue("the file list", Duration.ofSeconds(10), () -> {
            List<RecyclerView> lists = Screens.shown(page.getWindow().getDecorView(), RecyclerView.class);
            for (RecyclerView list : lists) if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) return list;
            return null;
        });
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        // With no local copy yet, tapping the first file must first ask for storage permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        // No system dialog exists here, so the grant is set on the shadow app and the result is
        // delivered by hand; 0 is PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.onRequestPermissionsResult(shadowOf(page).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        Intent open = Waits.forValue("the document to open", Duration.ofSeconds(10), () -> {
            Intent next = shadowOf(page).getNextStartedActivity();
            // A null or non-VIEW intent both yield null, so polling goes on; non-VIEW intents read
            // here are dropped.
            return next == null || Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        assertEquals("application/pdf", open.getType());
        // The request count is taken before the second tap. An equal count afterwards shows the
        // document opened from the local file with no server call, and the intent is read at once,
        // so that open does not wait.
        int requests = server.requests().size();
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("application/pdf", shadowOf(page).getNextStartedActivity().getType());
        assertEquals(requests, server.requests().size());
    }

    /** A search shows its results and keeps its keyword in the history; clearing empties it for good. */
    @Test
    public void searchKeepsItsHistoryUntilCleared() {
        BooksSearchActivity search = Robolectric.buildActivity(
                BooksSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("图书5");
        search.findViewById(R.id.search_txt).performClick();
        // The results must hold the searched title and lack another, so a filtered list is
        // required, not just any list.
        Waits.until("the results", Duration.ofSeconds(10), () -> Screens.texts(search).contains("图书5")
                && !Screens.texts(search).contains("图书4"));
        // Going back leaves the results and shows the history tags again.
        search.findViewById(R.id.back_img).performClick();
        TagFlowLayout history = search.findViewById(R.id.flow_layout);
        assertTrue(history.isShown());
        assertEquals("图书5", ((TextView) history.getChildAt(0).findViewById(R.id.history_txt)).getText().toString());
        search.findViewById(R.id.clear_history_img).performClick();
        assertEquals(0, history.getChildCount());
        // A fresh instance shows whether the cleared history stayed cleared in storage, not only
        // on screen.
        BooksSearchActivity again = Robolectric.buildActivity(
                BooksSearchActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.flow_layout)).getChildCount());
    }

    /** The tabbed screen shows its title and tabs, and a tab turns the pager to its page. */
    @Test
    public void aTabTurnsThePagerToItsPage() {
        AppTestSupport.loggedInAs(1);
        Activity favorites = Robolectric.buildActivity(
                FavoritesActivity.class).setup().get();
        // Idling runs posted work such as the tab setup before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(favorites).containsAll(Arrays.asList("课程", "云库", "书单")));
        Screens.clickText(favorites, "书单");
        // The third tab maps to pager index 2.
        assertEquals(2, ((ViewPager) favorites.findViewById(R.id.vp)).getCurrentItem());
    }

    /** A category tab lists its first page; load more adds the next, refresh starts over, an error retries. */
    @Test
    public void aCategoryListPagesOnLoadMoreAndStartsOverOnRefresh() {
        // Adds six copies of news 1 with ids 100 to 105, keeping its classify_id, so category 1
        // grows by six.
        for (int i = 0; i < 6; i++) {
            JsonObject copy = server.state().byId("news", 1).deepCopy();
            copy.addProperty("id", 100 + i);
            server.state().insert("news", copy);
        }
        // The test expects pages of 10, so the total must be between 11 and 20. For example, 8
        // existing items give 14: a first page of 10, then 4, then an empty page.
        int total = server.state().where("news", n -> n.get("classify_id").getAsInt() == 1).size();
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(com.baijiayun.erds.module_public.R.id.viewpager);
        Waits.until("the first tab", Duration.ofSeconds(10), () -> pager.getAdapter() != null && pager.getChildCount() > 0);
        // Child 0 of the pager is the first tab's page, which holds the list and its refresh
        // layout.
        RecyclerView news = pager.getChildAt(0).findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = pager.getChildAt(0).findViewById(R.id.refreshLayout);
        Waits.until("the first page", Duration.ofSeconds(10), () -> news.getAdapter().getItemCount() == 10);
        assertTrue(refresh.isEnableLoadMore());

        refresh.autoLoadMore();
        Waits.until("the second page", Duration.ofSeconds(10), () -> news.getAdapter().getItemCount() == total);
        assertFalse(refresh.isLoading());
        assertTrue(refresh.isEnableLoadMore());
        refresh.autoLoadMore();
        // The empty page turns load-more off while the item count stays the same.
        Waits.until("the empty page to end load-more", Duration.ofSeconds(10), () -> !refresh.isEnableLoadMore());
        assertEquals(total, news.getAdapter().getItemCount());
        assertFalse(refresh.isLoading());

        refresh.autoRefresh();
        // A refresh replaces the list with the first page instead of appending, and turns
        // load-more back on.
        Waits.until("the first page again", Duration.ofSeconds(10), () -> news.getAdapter().getItemCount() == 10);
        assertFalse(refresh.isRefreshing());
        assertTrue(refresh.isEnableLoadMore());

        // The port is kept so the new server listens where the app already sends its requests.
        int port = server.port();
        server.stop();
        refresh.autoRefresh();
        View status = pager.getChildAt(0).findViewById(com.baijiayun.basic.R.id.multiplestatusview);
        // With the server down, the refresh fails and the refresh layout is hidden behind the
        // status view's error.
        Waits.until("the error view", Duration.ofSeconds(10), () -> !refresh.isShown());
        // Reassigning the shared field makes the class's stopServer stop the new server. The
        // assertion below expects it to start without the six inserted copies, hence total - 6.
        AppTestSupport.server = ApiServer.start(port);
        // The first shown text in the status view is tapped as the retry.
        Screens.shown(status, TextView.class).get(0).performClick();
        Waits.until("the list again", Duration.ofSeconds(10), () -> refresh.isShown() && news.getAdapter().getItemCount() == total - 6);
    }
}
