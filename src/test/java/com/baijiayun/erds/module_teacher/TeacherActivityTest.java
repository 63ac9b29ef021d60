package com.baijiayun.erds.module_teacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_teacher.activity.TeacherDetailActivity;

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

/** Teachers, from the home entry "/teacher/teacherlist". */
@RunWith(RobolectricTestRunner.class)
public class TeacherActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /** T1, T2: the list shows the teachers; a teacher's page shows the profile and courses, a course opens. */
    @Test
    public void teacherListOpensATeacherWithHisCourses() {
        AppTestSupport.loggedOut();
        Activity list = open(ARouter.getInstance().build("/teacher/teacherlist"));
        waitForText(list, "王老师");
        Screens.clickText(list, "李老师");
        Intent detail = nextStarted(list);
        assertEquals(TeacherDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("teacher_id"));

        Activity teacher = show(detail);
        waitForText(teacher, "共4门课程");
        // the header, then the teacher's courses; the second one is 几何专题突破
        RecyclerView.ViewHolder row = ((RecyclerView) teacher.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(2);
        assertEquals("几何专题突破", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        row.itemView.performClick();
        Intent course = nextStarted(teacher);
        assertEquals("com.baijiayun.erds.module_course.activity.CourseInfoActivity", course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra("course_id"));
    }
}
