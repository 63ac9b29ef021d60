/*
 * Drives MainActivity's course tab and the course search against the test server. courseTab builds
 * MainActivity, switches to 课程 and waits for a first page of ten courses. titles reads the rows by
 * scrolling to each one and idling the looper, because RecyclerView binds only rows near the
 * viewport. Filters are set through drop-down list rows and a grid of clickable items. The retry
 * test stops the server and starts a new one on the same port, assigning it back to
 * AppTestSupport.server. Every test logs in as user 1 first.
 */
package com.baijiayun.erds.module_main;

import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_main.ui.CourseSearchActivity;
import com.baijiayun.erds.module_main.ui.MainActivity;
import com.nj.baijiayun.module_common.widget.MultiGridView;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.host.Screens;
import standin.host.Waits;
import standin.server.ApiServer;

/** The course tab (list, drop-down filter, refresh, load more, retry) and the course search. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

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
     * Set by courseTab, so any test using main or refresh must call courseTab first.
     */
    private MainActivity main;
    private NxRefreshView refresh;

    private void courseTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.clickText(main, "课程");
        refresh = courseList(main);
        // Ten is a full first page; loading more takes the list to 12 in the retry test.
        Waits.until("the course list", Duration.ofSeconds(10), () -> titles(refresh.getRecyclerView()).size() == 10);
    }

    /** The course tab's list, once the pager has moved to it. */
    static NxRefreshView courseList(MainActivity main) {
        // Settling lets the pager reach the course page, then the first NxRefreshView shown is
        // taken; null keeps the wait polling.
        Screens.settle(main);
        return Waits.forValue("the course list", Duration.ofSeconds(10), () -> {
            List<NxRefreshView> shown = Screens.shown(main.getWindow().getDecorView(), NxRefreshView.class);
            return shown.isEmpty() ? null : shown.get(0);
        });
    }

    /** The course titles of a list, without the coupon and group-buy marks before them. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // With no adapter yet, the list reads as empty, so waits on its titles simply keep
        // polling.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Scrolling and then idling 20 ms lets the layout bind the row at position i.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // A row that could not be bound ends the read early. The partial list then fails its
            // comparison until a later poll.
            if (row == null) return titles;
            titles.add(title(row));
        }
        return titles;
    }

    private static String title(RecyclerView.ViewHolder row) {
        // Drops any run of non-Han characters before the title; for example "** 代数进阶" becomes
        // "代数进阶". A title that itself began with a non-Han character would lose it too.
        return ((TextView) row.itemView.findViewById(R.id.title_tv)).getText().toString().replaceFirst("^[^\\p{IsHan}]+", "");
    }

    private void waitForTitles(String... expected) {
        Waits.until("the list " + Arrays.toString(expected), Duration.ofSeconds(10),
                () -> titles(refresh.getRecyclerView()).equals(Arrays.asList(expected)));
    }

    /** Taps a row of a drop-down list, as a touch on it would. */
    private void tapRow(String text) {
        // Idling 50 ms lets the drop-down popup lay out its rows before they are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (TextView found : Screens.shown(main.getWindow().getDecorView(), TextView.class)) {
            // Only a TextView whose direct parent is an AbsListView counts. This keeps a header
            // button with the same text from being taken for the row.
            if (text.contentEquals(found.getText()) && found.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) found.getParent();
                int position = list.getPositionForView(found);
                // performItemClick reaches the list's item-click listener as a touch would; a
                // plain click on the view would not.
                list.performItemClick(found, position, list.getItemIdAtPosition(position));
                // Idling runs the work the selection posts, such as the request with the new
                // filter.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + Screens.texts(main));
    }

    /** Taps the row of the list that shows this course. */
    static void tapCourse(RecyclerView list, String title) {
        // Reads rows the same way titles does, scrolling to each one so that it is bound before
        // its title is compared.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && title(row).equals(title)) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no course " + title);
    }

    private static void clickIn(View root, String text) {
        for (TextView found : Screens.shown(root, TextView.class)) {
            if (text.contentEquals(found.getText())) {
                View view = found;
                while (!view.isClickable()) view = (View) view.getParent();
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** A category, a sort order and the type/teacher/price grid each send their parameters; the list shows what matches. */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone tall enough to show the whole filter grid
    public void theDropDownFilterNarrowsAndSortsTheList() {
        courseTab();
        Screens.clickText(main, "分类");
        // A category is picked, then its subcategory; only courses under 代数 remain.
        tapRow("数学");
        tapRow("代数");
        waitForTitles("数学代数入门", "数学面授集训营", "代数进阶");
        Screens.clickText(main, "排序");
        // The hot sort reorders the same three courses.
        tapRow("最热");
        waitForTitles("数学代数入门", "代数进阶", "数学面授集训营");
        Screens.clickText(main, "筛选");
        // The first MultiGridView on screen is the filter grid.
        View grid = Screens.shown(main.getWindow().getDecorView(), MultiGridView.class).get(0);
        clickIn(grid, "直播课");
        clickIn(grid, "付费");
        // Confirming sends the chosen type and price; only the live, paid course matches both.
        grid.findViewById(com.baijiayun.basic.R.id.confirm_txt).performClick();
        waitForTitles("代数进阶");
    }

    /** A pull reloads the first page, a pull up adds the next; with the server gone an error shows and its tap retries. */
    @Test
    public void theListRefreshesLoadsMoreAndRetries() {
        courseTab();
        // Loading more adds the second page, taking ten rows to 12.
        refresh.autoLoadMore();
        Waits.until("the second page", Duration.ofSeconds(10), () -> titles(refresh.getRecyclerView()).size() == 12);
        // Renames course 1 on the server. After the refresh it must lead a list of exactly ten,
        // which shows the first page was reloaded and not appended.
        AppTestSupport.server.state().byId("courses", 1).addProperty("title", "语文新课");
        refresh.autoRefresh();
        Waits.until("the reloaded first page", Duration.ofSeconds(10),
                () -> titles(refresh.getRecyclerView()).size() == 10 && titles(refresh.getRecyclerView()).get(0).equals("语文新课"));

        int port = AppTestSupport.server.port();
        // With the server stopped, the refresh fails and the status view replaces the list.
        AppTestSupport.server.stop();
        refresh.autoRefresh();
        MultipleStatusView status = main.findViewById(R.id.CommonFilterContentView);
        Waits.until("an error view", Duration.ofSeconds(10), () -> !refresh.isShown());
        // Restarted on the same port the app already uses. It is assigned back to the shared
        // field, so later requests and the class's stopServer use the new server.
        AppTestSupport.server = ApiServer.start(port);
        // The first TextView in the status view is tapped to retry.
        Screens.shown(status, TextView.class).get(0).performClick();
        Waits.until("the list again", Duration.ofSeconds(10), () -> refresh.isShown() && titles(refresh.getRecyclerView()).size() == 10);
    }

    /** A course in the list opens its detail; the top bar's search icon opens the course search. */
    @Test
    public void aCourseOpensItsDetailAndTheSearchIconOpensSearch() {
        courseTab();
        tapCourse(refresh.getRecyclerView(), "几何专题突破");
        // The detail's start is read from the application's queue.
        Intent info = nextStarted();
        assertEquals("com.baijiayun.erds.module_course.activity.CourseInfoActivity", info.getComponent().getClassName());
        assertEquals("3", info.getStringExtra("course_id"));
        TopBarView bar = main.findViewById(R.id.course_tb);
        // The top bar's first ImageView is taken as the search icon.
        Screens.shown(bar, ImageView.class).get(0).performClick();
        assertEquals(CourseSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A keyword search lists the matching courses, keeps the latest 20 keywords, and a result opens the course. */
    @Test
    public void searchKeepsTwentyKeywordsAndOpensAResult() throws InterruptedException {
        // Counted first, because the request log may already hold searches made earlier.
        int searchesBefore = searches();
        CourseSearchActivity search = Robolectric.buildActivity(CourseSearchActivity.class).setup().get();
        EditText edit = search.findViewById(com.nj.baijiayun.module_common.R.id.search_edit);
        RecyclerView results = search.findViewById(com.nj.baijiayun.module_common.R.id.recyclerView);
        // Twenty keywords, 关键字0 to 关键字19. The later 英语 makes 21, so the 20-entry history must drop
        // 关键字0.
        for (int i = 0; i < 20; i++) {
            Screens.type(search, edit, "关键字" + i);
            search.findViewById(com.nj.baijiayun.module_common.R.id.search_txt).performClick();
        }
        // the earlier searches' answers come back before the last search is made, as a person types
        Waits.until("the 20 searches", Duration.ofSeconds(10), () -> searches() >= searchesBefore + 20);
        // The pause and then idling let answers posted from background threads reach the main
        // looper before the last search.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.type(search, edit, "英语");
        search.findViewById(com.nj.baijiayun.module_common.R.id.search_txt).performClick();
        Waits.until("the results", Duration.ofSeconds(10),
                () -> titles(results).equals(Arrays.asList("英语口语速成", "英语语法全解", "英语面授口语课")));
        ViewGroup history = search.findViewById(com.nj.baijiayun.module_common.R.id.flow_layout);
        // Twenty entries remain after 21 searches.
        assertEquals(20, history.getChildCount());
        assertTrue(Screens.allTexts(search).contains("英语"));
        assertTrue(!Screens.allTexts(search).contains("关键字0"));
        tapCourse(results, "英语语法全解");
        Intent info = nextStarted();
        assertEquals("com.baijiayun.erds.module_course.activity.CourseInfoActivity", info.getComponent().getClassName());
        assertEquals("5", info.getStringExtra("course_id"));
    }

    private static int searches() {
        // Each search is logged by the server as "POST api/app/courseBasis", so the count of those
        // entries is the number of searches made.
        return (int) AppTestSupport.server.requests().stream().filter("POST api/app/courseBasis"::equals).count();
    }
}
