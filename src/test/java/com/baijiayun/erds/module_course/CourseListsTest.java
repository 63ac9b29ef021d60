/*
 * Drives two course lists through their ARouter routes against the test API server, and checks
 * that tapping a row starts the course detail with that course's id. The server is started once
 * for the class and stopped after its last test. Each test sets the login state before opening a
 * screen, because whether a course shows as signed up depends on the current user. RouteSupport
 * opens the routes, waits for server-loaded text, and turns the captured intents into running
 * activities.
 */
package com.baijiayun.erds.module_course;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.Screens;

import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.open;
import static com.baijiayun.erds.module_course.RouteSupport.show;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The course lists the home page opens: face-to-face courses and a subject's courses. */
@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /** The face-to-face list opens a course; one the user signed up for shows as signed up. */
    @Test
    public void faceCourseListOpensASignedUpCourse() {
        // User 1 is the one whose sign-up makes course 7 show 已报名. The user is set before the list
        // opens because the list and the detail load with the session in place at that moment.
        AppTestSupport.loggedInAs(1);
        Activity list = open(ARouter.getInstance().build("/course/facelist"));
        // Waiting for a title from the server means the list has loaded before clickText looks for
        // the row it must tap.
        waitForText(list, "英语面授口语课");
        Screens.clickText(list, "数学面授集训营");
        // This only captures the Intent the tap started; the detail activity does not exist until
        // show builds it from that intent.
        Intent course = nextStarted(list);
        assertEquals("com.baijiayun.erds.module_course.activity.CourseInfoActivity", course.getComponent().getClassName());
        assertEquals("7", course.getStringExtra("course_id"));
        // show builds the detail from the captured intent, so its course_id extra reaches the
        // page.
        Activity page = show(course);
        waitForText(page, "上课地点：玄武区学府路1号");
        // The tv_buy id comes from module_common's R, not this module's.
        assertEquals("已报名", ((TextView) page.findViewById(com.nj.baijiayun.module_common.R.id.tv_buy)).getText().toString());
    }

    /** A subject's list, titled by the subject, shows its courses and opens one by route. */
    @Test
    public void subjectListShowsItsCoursesAndOpensOne() {
        // Logged out, the subject list is expected to load without any session.
        AppTestSupport.loggedOut();
        // The list gets its subject only through these extras: type, subject_id and subject_name,
        // the last of which is expected back on screen as the title.
        Activity list = open(ARouter.getInstance().build("/course/subjectlist")
                .withInt("type", 1).withString("subject_id", "2").withString("subject_name", "英语提升"));
        waitForText(list, "英语口语速成");
        assertTrue(Screens.allTexts(list).contains("英语提升"));
        // A course from another subject must be absent, which shows the list is filtered by
        // subject_id and not just loaded in full.
        assertFalse(Screens.allTexts(list).contains("高考语文阅读精讲"));
        Screens.clickText(list, "英语语法全解");
        Intent course = nextStarted(list);
        assertEquals("com.baijiayun.erds.module_course.activity.CourseInfoActivity", course.getComponent().getClassName());
        // The course id travels as a String extra, so it is compared as "5", not 5.
        assertEquals("5", course.getStringExtra("course_id"));
    }
}
