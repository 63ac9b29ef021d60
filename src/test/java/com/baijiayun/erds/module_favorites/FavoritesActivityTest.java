package com.baijiayun.erds.module_favorites;

import static com.baijiayun.erds.module_course.RouteSupport.open;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;
import com.google.gson.JsonObject;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import standin.host.Screens;
import standin.host.Waits;

/** My favorites, one tab per type. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    private static JsonObject collect(int type, int id, int time) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", 1);
        row.addProperty("type", type);
        row.addProperty("basis_id", id);
        row.addProperty("created_at", time);
        return AppTestSupport.server.state().insert("collects", row);
    }

    private static void tab(Activity list, String title, String row) {
        Screens.clickText(list, title);
        Screens.settle(list);
        Waits.until(row, Duration.ofSeconds(10), () -> Screens.texts(list).contains(row));
    }

    private static ShadowActivity.IntentForResult tapForResult(Activity list, String text) {
        while (shadowOf(list).getNextStartedActivityForResult() != null) {
            // what was started before the tap
        }
        Screens.clickText(list, text);
        return Waits.forValue("a detail", Duration.ofSeconds(10), () -> shadowOf(list).getNextStartedActivityForResult());
    }

    /** J34: each tab lists its favourites, refreshes and loads more; a tap opens the detail; coming back reloads. */
    @Test
    public void eachTabListsItsFavouritesAndReloadsAfterTheDetail() {
        AppTestSupport.loggedInAs(1);
        for (int id = 1; id <= 12; id++) if (id != 3) collect(6, id, 1797400000 + id);
        collect(2, 4, 1797400000);
        collect(3, 1, 1797400000);
        Activity list = open(ARouter.getInstance().build("/favorites/favorites"));
        waitForText(list, "写作素材积累");
        SmartRefreshLayout course = Screens.shown(list.getWindow().getDecorView(), SmartRefreshLayout.class).get(0);
        android.support.v7.widget.RecyclerView rows = course.findViewById(com.baijiayun.basic.R.id.recyclerView);
        assertEquals(10, rows.getAdapter().getItemCount());
        course.autoLoadMore();
        Waits.until("the second page", Duration.ofSeconds(10), () -> rows.getAdapter().getItemCount() == 12);
        AppTestSupport.server.state().byId("courses", 12).addProperty("title", "写作素材新编");
        course.autoRefresh();
        waitForText(list, "写作素材新编");
        Waits.until("the first page again", Duration.ofSeconds(10), () -> rows.getAdapter().getItemCount() == 10);

        ShadowActivity.IntentForResult info = tapForResult(list, "写作素材新编");
        assertEquals("com.baijiayun.erds.module_course.activity.CourseInfoActivity", info.intent.getComponent().getClassName());
        assertEquals("12", info.intent.getStringExtra("course_id"));
        AppTestSupport.server.state().remove("collects", AppTestSupport.server.state()
                .where("collects", c -> c.get("type").getAsInt() == 6 && c.get("basis_id").getAsInt() == 12).get(0));
        shadowOf(list).receiveResult(info.intent, Activity.RESULT_OK, null);
        Waits.until("the reloaded list", Duration.ofSeconds(10), () -> !Screens.allTexts(list).contains("写作素材新编"));

        tab(list, "云库", "学习资料4");
        Intent library = tapForResult(list, "学习资料4").intent;
        assertEquals("com.baijiayun.erds.module_library.activity.LibraryDetailActivity", library.getComponent().getClassName());
        assertEquals(4, library.getIntExtra("extra_library_id", 0));
        tab(list, "书单", "图书1");
        Intent book = tapForResult(list, "图书1").intent;
        assertEquals("com.baijiayun.erds.module_books.activity.BooksDetailActivity", book.getComponent().getClassName());
        assertEquals(1, book.getIntExtra("extra_id", 0));
        assertFalse(Screens.texts(list).contains("学习资料4"));
    }
}
