/*
 * Stars four items from their detail pages, then checks the favorites list one tab at a time. The
 * list must show server changes after a refresh, a tap must start the item's detail for a result,
 * and a result from an un-starring must reload the list without that course. star waits for the
 * detail page to set RESULT_OK as the sign the server answered. tapForResult empties the queue of
 * intents started for a result first, so the one it returns belongs to its own tap.
 */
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
import com.baijiayun.erds.module_course.RouteSupport;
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

    /** Taps the star of a detail page (a course, a library item or a book) once it shows its title. */
    private static Activity star(Activity page, String title) {
        waitForText(page, title);
        page.findViewById(com.nj.baijiayun.module_common.R.id.iv_star).performClick();
        // The detail page sets RESULT_OK once the star request returns, and polling the result
        // code is how the test knows the toggle finished.
        Waits.until("the star's answer", Duration.ofSeconds(10), () -> shadowOf(page).getResultCode() == Activity.RESULT_OK);
        return page;
    }

    private static void tab(Activity list, String title, String row) {
        Screens.clickText(list, title);
        // Settling lets the tab switch finish before the row is awaited.
        Screens.settle(list);
        Waits.until(row, Duration.ofSeconds(10), () -> Screens.texts(list).contains(row));
    }

    private static ShadowActivity.IntentForResult tapForResult(Activity list, String text) {
        // Discards intents started for a result before this tap, so the wait below cannot pick up
        // a stale one.
        while (shadowOf(list).getNextStartedActivityForResult() != null) {
            // what was started before the tap
        }
        Screens.clickText(list, text);
        return Waits.forValue("a detail", Duration.ofSeconds(10), () -> shadowOf(list).getNextStartedActivityForResult());
    }

    /**
     * A live course and a face course starred from their pages are listed under 课程, a
     * library item and a book under theirs; a tap opens the detail, and one un-starred there goes.
     */
    @Test
    public void starredItemsAreListedInTheirTabsAndAnUnstarredOneGoes() {
        AppTestSupport.loggedInAs(1);
        // A live course and a face course are both starred so that both appear under the 课程 tab.
        star(open(ARouter.getInstance().build("/course/info").withString("course_id", "10")), "代数进阶");
        star(open(ARouter.getInstance().build("/course/info").withString("course_id", "7")), "数学面授集训营");
        star(open(ARouter.getInstance().build("/library/detail").withInt("extra_library_id", 4)), "学习资料4");
        star(open(ARouter.getInstance().build("/books/detail").withInt("extra_id", 1)), "图书1");
        Activity list = open(ARouter.getInstance().build("/favorites/favorites"));
        waitForText(list, "数学面授集训营");
        waitForText(list, "代数进阶");
        // Renames course 10 on the server. The list can show the new title only by reloading after
        // the refresh below.
        AppTestSupport.server.state().byId("courses", 10).addProperty("title", "代数进阶新编");
        // The first SmartRefreshLayout on screen is the one holding the list.
        Screens.shown(list.getWindow().getDecorView(), SmartRefreshLayout.class).get(0).autoRefresh();
        waitForText(list, "代数进阶新编");

        ShadowActivity.IntentForResult info = tapForResult(list, "代数进阶新编");
        assertEquals("com.baijiayun.erds.module_course.activity.CourseInfoActivity", info.intent.getComponent().getClassName());
        assertEquals("10", info.intent.getStringExtra("course_id"));
        // Tapping the star on an already starred course un-stars it.
        Activity page = star(RouteSupport.show(info.intent), "代数进阶新编");
        // Robolectric does not deliver activity results by itself, so the page's result code is
        // handed to the list by hand, as it would be when the detail finishes.
        shadowOf(list).receiveResult(info.intent, shadowOf(page).getResultCode(), null);
        // Course 7 must stay listed, so only the un-starred course is dropped.
        Waits.until("the reloaded list without it", Duration.ofSeconds(10), () -> !Screens.allTexts(list).contains("代数进阶新编")
                && Screens.allTexts(list).contains("数学面授集训营"));

        tab(list, "云库", "学习资料4");
        Intent library = tapForResult(list, "学习资料4").intent;
        assertEquals("com.baijiayun.erds.module_library.activity.LibraryDetailActivity", library.getComponent().getClassName());
        assertEquals(4, library.getIntExtra("extra_library_id", 0));
        tab(list, "书单", "图书1");
        Intent book = tapForResult(list, "图书1").intent;
        assertEquals("com.baijiayun.erds.module_books.activity.BooksDetailActivity", book.getComponent().getClassName());
        assertEquals(1, book.getIntExtra("extra_id", 0));
        // After switching to 书单, the library tab's row must no longer show.
        assertFalse(Screens.texts(list).contains("学习资料4"));
    }
}
