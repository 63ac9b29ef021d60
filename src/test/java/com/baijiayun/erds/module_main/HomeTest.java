/*
 * Robolectric tests that build the main screen against a local API server, wait until its home
 * list shows data from that server, and then scroll, pull and tap it. Each test checks either the
 * texts shown or the activity a tap starts. The server is started once per class, and the session
 * is cleared before each test. home() fills the main and list fields that find and more read, so
 * tests that use those helpers call it first. Most expected titles and ids are read from the
 * server's state rows, so a test that edits a row changes what the screen's next load returns.
 */
package com.baijiayun.erds.module_main;

import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_main.ui.MainActivity;
import com.baijiayun.erds.module_main.ui.SplanActivity;
import com.google.gson.JsonObject;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Comparator;
import java.util.List;

import standin.host.Screens;
import standin.host.Waits;
import standin.server.ApiServer;

/** The home tab of the main screen: the sections of api/index and where each of them leads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /**
     * The search-and-bell test depends on this: its first bell tap expects the login screen.
     */
    @Before
    public void loggedOut() {
        AppTestSupport.loggedOut();
    }

    /**
     * Null until home() runs; the error test assigns main itself and leaves list unset.
     */
    private MainActivity main;
    private RecyclerView list;

    /** The main screen with the home page loaded. */
    private void home() {
        // setup() drives the activity through create, start and resume, so the home request is
        // already under way when it returns.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.recyclerview);
        // The first subject's name is the readiness signal, because it appears only after the
        // index response has been bound to the list.
        String subject = AppTestSupport.server.state().rows("subjects").get(0).get("subject_name").getAsString();
        Waits.until("the home page", Duration.ofSeconds(10), () -> Screens.allTexts(main).contains(subject));
    }

    /** Scrolls the home list until a view with this text is on screen. */
    private TextView find(String text) {
        // View.NO_ID tells the two-argument form to accept a match of any id.
        return find(text, View.NO_ID);
    }

    private TextView find(String text, int id) {
        // A RecyclerView binds only the rows near its viewport. Each position is therefore
        // scrolled to, and the main looper idled for 20 ms so layout can run, before the shown
        // TextViews are checked. The earliest position holding a match wins. If no position
        // matches, the loop ends and an AssertionError names the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (TextView view : Screens.shown(list, TextView.class)) {
                if (text.contentEquals(view.getText()) && (id == View.NO_ID || view.getId() == id)) return view;
            }
        }
        throw new AssertionError("no \"" + text + "\" on the home page");
    }

    /**
     * The tapped text usually sits inside a row whose listener is on an ancestor, so the loop
     * climbs to the first clickable view and clicks that.
     */
    private static Intent tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        return nextStarted();
    }

    /**
     * Picks the news row with the largest integer updated_at. On an empty table, Optional.get
     * throws NoSuchElementException.
     */
    private static JsonObject newest() {
        return AppTestSupport.server.state().rows("news").stream()
                .max(Comparator.comparingInt(n -> n.get("updated_at").getAsInt())).get();
    }

    private static String title(JsonObject row) {
        return row.get("title").getAsString();
    }

    /** The sections of api/index show; a pull reloads them; the title bar turns solid as the list scrolls. */
    @Test
    public void homeShowsTheIndexReloadsOnPullAndItsTitleBarFadesIn() {
        home();
        List<JsonObject> courses = AppTestSupport.server.state().rows("courses");
        // Expected texts: two entry labels, course rows 5 and 7, a section title, and the newest
        // news title. Each is located by scrolling the whole list.
        for (String text : new String[]{"云库", "名师", title(courses.get(5)), "面授课程", title(courses.get(7)),
                newest().get("information_title").getAsString()}) {
            find(text);
        }
        // Renaming the first subject on the server, then pulling, proves the list was fetched
        // again, because only a new response can carry "新的专题".
        AppTestSupport.server.state().rows("subjects").get(0).addProperty("subject_name", "新的专题");
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // The subject section is near the top, so the list is scrolled back before waiting for the
        // new name.
        list.scrollToPosition(0);
        Waits.until("the reloaded home page", Duration.ofSeconds(10), () -> Screens.allTexts(main).contains("新的专题"));

        View bar = main.findViewById(R.id.top_bar_layout);
        // Resetting to the top and idling makes the scroll offset start from 0. A 2 px scroll then
        // leaves the bar's alpha at 0, while a 1000 px scroll turns its colour into main_bg.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, 2);
        assertEquals(0, ((ColorDrawable) bar.getBackground()).getAlpha());
        list.scrollBy(0, 1000);
        assertEquals(ContextCompat.getColor(main, R.color.main_bg), ((ColorDrawable) bar.getBackground()).getColor());
    }

    /** With the server gone the home page shows an error text; a tap on it loads the page again. */
    @Test
    public void anErrorShowsItsTextAndATapRetries() {
        // The port is kept so the restarted server listens where the running app already sends its
        // requests.
        int port = AppTestSupport.server.port();
        AppTestSupport.server.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView error = main.findViewById(R.id.error_txt);
        Waits.until("an error text", Duration.ofSeconds(10), error::isShown);
        // Any one of the three error texts is accepted.
        assertTrue(error.getText().toString().matches("无数据|无网络|服务器繁忙"));
        // Reassigns the shared server field, so later state() reads in this test use the new
        // instance.
        AppTestSupport.server = ApiServer.start(port);
        // A click on the error text triggers the reload. The wait below passes only if the list
        // fills, and the text must then be hidden.
        error.performClick();
        String subject = AppTestSupport.server.state().rows("subjects").get(0).get("subject_name").getAsString();
        Waits.until("the home page", Duration.ofSeconds(10), () -> Screens.allTexts(main).contains(subject));
        assertFalse(error.isShown());
    }

    /** A banner, each entry icon and a subject open their screens with the extras those read. */
    @Test
    public void bannerEntriesAndSubjectOpenTheirScreens() {
        home();
        // The banner is at the top of the list, so it is scrolled into view and laid out before
        // the tap.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent banner = tap(main.findViewById(R.id.banner));
        assertEquals("com.baijiayun.erds.module_course.activity.CourseInfoActivity", banner.getComponent().getClassName());
        // The banner's target course arrives as the string "1", not as an int.
        assertEquals("1", banner.getStringExtra("course_id"));

        // Each pair holds an entry label and its activity name below the shared package prefix.
        String[][] entries = {{"云库", "module_library.activity.LibraryMainActivity"}, {"书单", "module_books.activity.BooksMainActivity"},
                {"名师", "module_teacher.activity.TeacherListActivity"}, {"社区", "module_community.activity.CommunityMainActivity"}};
        for (String[] entry : entries) {
            assertEquals("com.baijiayun.erds." + entry[1], tap(find(entry[0])).getComponent().getClassName());
        }

        // Uses the second subject (index 1). Its id and name must arrive as string extras,
        // together with an int type of 1.
        JsonObject subject = AppTestSupport.server.state().rows("subjects").get(1);
        Intent subjects = tap(find(subject.get("subject_name").getAsString()));
        assertEquals("com.baijiayun.erds.module_course.activity.SubjectListActivity", subjects.getComponent().getClassName());
        assertEquals(1, subjects.getIntExtra("type", 0));
        assertEquals(subject.get("subject_id").getAsString(), subjects.getStringExtra("subject_id"));
        assertEquals(subject.get("subject_name").getAsString(), subjects.getStringExtra("subject_name"));
    }

    /** A hot course, a course, a face course and a news row open their pages; each "more" its list. */
    @Test
    public void coursesNewsAndMoreOpenTheirScreens() {
        home();
        List<JsonObject> courses = AppTestSupport.server.state().rows("courses");
        // The expected hot course is the one with the highest sales_num among courses whose
        // course_type is not 7.
        JsonObject hottest = courses.stream().filter(c -> c.get("course_type").getAsInt() != 7)
                .max(Comparator.comparingInt(c -> c.get("sales_num").getAsInt())).get();
        for (JsonObject course : new JsonObject[]{hottest, courses.get(5), courses.get(7)}) {
            Intent info = tap(find(title(course)));
            assertEquals("com.baijiayun.erds.module_course.activity.CourseInfoActivity", info.getComponent().getClassName());
            assertEquals(course.get("id").getAsString(), info.getStringExtra("course_id"));
        }
        JsonObject news = newest();
        Intent newsPage = tap(find(news.get("information_title").getAsString()));
        assertEquals("com.baijiayun.erds.module_public.activity.NewsDetailActivity", newsPage.getComponent().getClassName());
        assertEquals(news.get("id").getAsString(), newsPage.getStringExtra("news_id"));

        assertEquals("com.baijiayun.erds.module_public.activity.NewsListActivity", tap(more("资讯")).getComponent().getClassName());
        assertEquals("com.baijiayun.erds.module_course.activity.CourseFaceActivity", tap(more("面授课程")).getComponent().getClassName());
        // This "more" does not start an activity. The main screen's ViewPager moves to page 1
        // instead, so the click and idle happen directly rather than through tap.
        more(courseSectionTitle()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Screens.shown(main.getWindow().getDecorView(), ViewPager.class).get(0).getCurrentItem());
        RecyclerView tab = CourseTabTest.courseList(main).getRecyclerView();
        // The tab is filtered once its item count equals the number of server courses with
        // course_type 5. For example, 3 such rows means the wait ends at 3 items.
        long recorded = AppTestSupport.server.state().rows("courses").stream().filter(c -> c.get("course_type").getAsInt() == 5).count();
        Waits.until("the course tab with the type-5 courses only", Duration.ofSeconds(10), () -> tab.getAdapter().getItemCount() == recorded);
    }

    /** The title of the section of type-5 (recorded) courses, as api/index names it. */
    private static String courseSectionTitle() {
        // Reads courseTypeList from the course_opts record and returns the name of the first entry
        // with course_type 5. An AssertionError follows if there is none.
        for (com.google.gson.JsonElement type : AppTestSupport.server.state().record("course_opts").getAsJsonArray("courseTypeList")) {
            if (type.getAsJsonObject().get("course_type").getAsInt() == 5) return type.getAsJsonObject().get("name").getAsString();
        }
        throw new AssertionError("no course type 5");
    }

    private View more(String sectionTitle) {
        // Requiring title_txt keeps a course or news row with the same text from matching.
        // more_txt is then looked up inside that title's own parent, which is the section header.
        return ((View) find(sectionTitle, R.id.title_txt).getParent()).findViewById(R.id.more_txt);
    }

    /** The search bar opens the course search; the bell opens login, or the notices once logged in. */
    @Test
    public void searchBarAndBellOpenTheirScreens() {
        home();
        assertEquals("com.baijiayun.erds.module_main.ui.CourseSearchActivity",
                tap(main.findViewById(R.id.search_layout)).getComponent().getClassName());
        // Logged out, the bell leads to login; after loggedInAs(1), the same activity, without
        // being rebuilt, leads to notices.
        assertEquals("com.baijiayun.erds.module_public.activity.LoginActivity",
                tap(main.findViewById(R.id.notice_img)).getComponent().getClassName());
        AppTestSupport.loggedInAs(1);
        assertEquals("com.baijiayun.erds.module_public.activity.NoticeActivity",
                tap(main.findViewById(R.id.notice_img)).getComponent().getClassName());
    }

    /** A deep link while the app runs reaches the main screen's onNewIntent, which opens its target. */
    @Test
    public void aDeepLinkWhileTheAppRunsOpensItsTarget() {
        // The running main screen, kept as a controller so a new intent can be delivered to it
        // later.
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zahb://main/info?type=2&type_id=3"))
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // The link passes first through the splash activity, which must start MainActivity and
        // finish itself.
        SplanActivity splash = Robolectric.buildActivity(SplanActivity.class, link).setup().get();
        Intent toMain = nextStarted();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Delivering the splash's intent to the running controller exercises onNewIntent. For this
        // link, with type=2, the target is the library detail, and type_id=3 becomes the int extra
        // 3.
        running.newIntent(toMain);
        Intent detail = nextStarted();
        assertEquals("com.baijiayun.erds.module_library.activity.LibraryDetailActivity", detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("extra_library_id", 0));
    }
}
