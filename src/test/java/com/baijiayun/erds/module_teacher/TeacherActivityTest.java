/*
 * Walks the teacher list opened by its route: it filters the list through the classify drop-down
 * menu, opens a teacher's detail page from the remaining row and then one of that teacher's
 * courses. Each step checks the intent the previous screen started: its target class and its id
 * extra. Screens are opened and read through RouteSupport's open, show, nextStarted and
 * waitForText.
 */
package com.baijiayun.erds.module_teacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_teacher.activity.TeacherDetailActivity;
import com.nj.baijiayun.module_common.widget.dropmenu.typeview.DoubleListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.host.Screens;
import standin.host.Waits;

import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.open;
import static com.baijiayun.erds.module_course.RouteSupport.show;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;

/** Teachers, from the home entry "/teacher/teacherlist". */
@RunWith(RobolectricTestRunner.class)
public class TeacherActivityTest {

    /**
     * Starts the server once for the class; stopServer below shuts it down after the last test.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /**
     * Searches the view tree depth-first and returns the first DoubleListView it meets, or null if
     * there is none; the classify menu is found by type rather than by id.
     */
    private static DoubleListView<?, ?> leftList(View view) {
        // A match ends the search at once, so nested children of a DoubleListView are never
        // visited.
        if (view instanceof DoubleListView) return (DoubleListView<?, ?>) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DoubleListView<?, ?> found = leftList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Reached for leaf views that are not a DoubleListView and for groups where no child held
        // one.
        return null;
    }

    /** The list shows the teachers and filters them by classify; a teacher's page shows the profile and courses, a course opens. */
    @Test
    public void teacherListOpensATeacherWithHisCourses() {
        AppTestSupport.loggedOut();
        // Opened logged out, so the list must load without a session.
        Activity list = open(ARouter.getInstance().build("/teacher/teacherlist"));
        waitForText(list, "王老师");
        // the classify menu: a classify without sub-classifies picks at once; only its teacher stays
        Screens.clickText(list, "分类");
        // The menu's left list is reached from the window's decor view because the drop-down is
        // attached somewhere in the window, not under a known id of the activity.
        ListView left = (ListView) leftList(list.getWindow().getDecorView()).getLeftListView();
        // performItemClick runs the list's item-click listener as a tap would; index 1 selects the
        // second row of the left list, with item id 0.
        left.performItemClick(left.getChildAt(1), 1, 0);
        RecyclerView teachers = list.findViewById(R.id.recyclerView);
        // Filtering reloads the list from the server, so the test polls up to ten seconds for a
        // single remaining row.
        Waits.until("one teacher left", Duration.ofSeconds(10), () -> teachers.getAdapter().getItemCount() == 1);
        Screens.clickText(list, "李老师");
        Intent detail = nextStarted(list);
        assertEquals(TeacherDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The teacher id travels as the String extra "2", not as an int.
        assertEquals("2", detail.getStringExtra("teacher_id"));

        Activity teacher = show(detail);
        // "共4门课程" shows once the teacher's course list has loaded, so the rows below exist.
        waitForText(teacher, "共4门课程");
        // the header, then the teacher's courses; the second one is 几何专题突破
        RecyclerView.ViewHolder row = ((RecyclerView) teacher.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(2);
        assertEquals("几何专题突破", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        row.itemView.performClick();
        Intent course = nextStarted(teacher);
        assertEquals("com.baijiayun.erds.module_course.activity.CourseInfoActivity", course.getComponent().getClassName());
        // As with the teacher, the course id is passed as the String extra "3".
        assertEquals("3", course.getStringExtra("course_id"));
    }
}
