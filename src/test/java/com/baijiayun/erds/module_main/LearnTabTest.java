/*
 * Robolectric tests of the learning tab on the main screen and of the calendar screen it opens,
 * run logged in as user 1 against a server started once per class. learnTab builds the main
 * screen, clicks the "学习" label and idles for a second. Tests edit server rows before a load, or
 * between a load and a reload, so the screen's next fetch reflects the change. lesson turns a date
 * into the epoch-second times of a chapter, and pick turns a date into a touch on a cell of the
 * calendar's month grid.
 */
package com.baijiayun.erds.module_main;

import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.widget.CircleProgressView;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_main.ui.LearnCalendarActivity;
import com.baijiayun.erds.module_main.ui.MainActivity;
import com.haibin.calendarview.CalendarView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;

import standin.host.Screens;
import standin.host.Waits;

/** The learning tab: my courses with their progress, and the live-lesson calendar. */
@RunWith(RobolectricTestRunner.class)
public class LearnTabTest {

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

    private static MainActivity learnTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.clickText(main, "学习");
        // A one-second idle lets the tab switch and its first request settle before callers look
        // at the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /** My courses show with their progress; a live course opens its chapters (and reloads on return), another its page. */
    @Test
    public void myCoursesShowTheirProgressAndOpenChaptersOrTheCourse() {
        MainActivity main = learnTab();
        Waits.until("my courses on the screen", Duration.ofSeconds(10), () -> Screens.texts(main).contains("高考语文阅读精讲"));
        assertTrue(Screens.allTexts(main).contains("数学代数入门"));
        // A course by this name must not appear in the list.
        assertFalse(Screens.allTexts(main).contains("数学面授集训营"));
        // Climbs two levels from the title text to its row, where the row's progress view can be
        // found.
        View first = (View) ((View) Screens.shown(main.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "高考语文阅读精讲".contentEquals(t.getText())).findFirst().get().getParent()).getParent();
        CircleProgressView progress = first.findViewById(R.id.download_circleprogressview);
        assertEquals(25, progress.getProgress());

        Screens.clickText(main, "高考语文阅读精讲");
        // The chapter screen is started for a result, so it is read from the activity's pending
        // start-for-result queue with request code 21.
        ShadowActivity.IntentForResult chapters = Waits.forValue("the chapter list", Duration.ofSeconds(10),
                () -> shadowOf(main).getNextStartedActivityForResult());
        assertEquals("com.baijiayun.erds.module_course.activity.CourseChapterActivity", chapters.intent.getComponent().getClassName());
        assertEquals("1", chapters.intent.getStringExtra("course_id"));
        assertEquals(21, chapters.requestCode);
        assertEquals(chapters.intent.getComponent(), nextStarted().getComponent());
        // The row is changed before the result is delivered, so the reload that follows RESULT_OK
        // returns the new count. The progress then moves from 25 to 75.
        AppTestSupport.server.state().byId("user_courses", 1).addProperty("for_chapter_count", 3);
        shadowOf(main).receiveResult(chapters.intent, Activity.RESULT_OK, null);
        Waits.until("the reloaded progress", Duration.ofSeconds(10), () -> progress.getProgress() == 75);

        Screens.clickText(main, "数学代数入门");
        Intent info = nextStarted();
        assertEquals("com.baijiayun.erds.module_course.activity.CourseInfoActivity", info.getComponent().getClassName());
        assertEquals("2", info.getStringExtra("course_id"));
    }

    private static void lesson(int chapterId, LocalDate day) {
        // A lesson starts at 19:00 local time on the given day, in epoch seconds, and its end is
        // 3600 s (one hour) later.
        long start = day.atTime(19, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        AppTestSupport.server.state().byId("chapters", chapterId).addProperty("start_play", start);
        AppTestSupport.server.state().byId("chapters", chapterId).addProperty("end_play", start + 3600);
    }

    private static void pick(CalendarView calendar, LocalDate day) {
        // The grid starts weeks on Sunday. getValue() runs from 1 for Monday to 7 for Sunday, so
        // %7 gives the first day's offset, with Sunday at 0. The day's index is that offset plus
        // the day-1. For example, in a month starting on a Wednesday (offset 3), day 10 gives
        // index 12: column 12%7=5, row 12/7=1.
        int column = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        View month = calendar.getChildAt(1);
        float cell = month.getWidth() / 7f;
        // Each grid row is taken as 48 dp, converted to pixels with the display density.
        float row = calendar.getResources().getDisplayMetrics().density * 48;
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent, straight to the month view, at the centre of the computed
        // cell.
        month.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                cell * (column % 7) + cell / 2, row * (column / 7) + row / 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The calendar opens from the learning tab, lists the day's live lessons, marks lesson days, picks days, moves months. */
    @Test
    public void theCalendarListsEachDaysLiveLessonsAndMovesByMonth() {
        LocalDate today = LocalDate.now();
        // Day 1, or day 2 when today is the 1st, so it always differs from today and stays in the
        // same month.
        LocalDate other = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        lesson(1, today);
        lesson(2, other);
        // Chapters 3 and 4 get a start_play of 0, leaving chapters 1 and 2 as the only ones dated
        // by this test.
        AppTestSupport.server.state().byId("chapters", 3).addProperty("start_play", 0);
        AppTestSupport.server.state().byId("chapters", 4).addProperty("start_play", 0);
        MainActivity main = learnTab();
        Screens.clickText(main, "学习日历");
        Intent intent = nextStarted();
        assertEquals(LearnCalendarActivity.class.getName(), intent.getComponent().getClassName());
        LearnCalendarActivity page = Robolectric.buildActivity(LearnCalendarActivity.class, intent).setup().get();
        waitForText(page, "第1讲 高考语文阅读精讲");
        String month = today.getYear() + "年" + today.getMonthValue() + "月";
        assertTrue(Screens.texts(page).contains(month));
        CalendarView calendar = page.findViewById(R.id.calendarView);
        // The private field schemes is read by reflection. It holds one entry per marked lesson
        // day, which here means the two set above.
        assertEquals(2, org.robolectric.util.ReflectionHelpers.<java.util.List<?>>getField(calendar, "schemes").size());

        assertTrue(Screens.texts(page).containsAll(Arrays.asList("日", "一", "六")));
        pick(calendar, other);
        waitForText(page, "第2讲 高考语文阅读精讲");
        // The week-header label for that weekday, counted from Sunday at 0, must be the selected
        // one.
        assertTrue(((ViewGroup) calendar.getChildAt(0)).getChildAt(other.getDayOfWeek().getValue() % 7).isSelected());
        assertFalse(Screens.texts(page).contains("第1讲 高考语文阅读精讲"));
        // Day 3, or day 4 when today is the 3rd. It can never be today or other, which is day 1 or
        // 2, so it has no lessons.
        LocalDate none = today.getDayOfMonth() == 3 ? today.withDayOfMonth(4) : today.withDayOfMonth(3);
        pick(calendar, none);
        Waits.until("no lessons", Duration.ofSeconds(10), () -> page.findViewById(R.id.empty_layout).isShown());

        // The month title must advance one month and then return, matching the "year年month月" text
        // built above.
        page.findViewById(R.id.next_month_img).performClick();
        LocalDate next = today.plusMonths(1);
        assertTrue(Screens.texts(page).contains(next.getYear() + "年" + next.getMonthValue() + "月"));
        page.findViewById(R.id.pre_month_img).performClick();
        assertTrue(Screens.texts(page).contains(month));
    }
}
