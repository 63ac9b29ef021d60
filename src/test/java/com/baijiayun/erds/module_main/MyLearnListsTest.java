package com.baijiayun.erds.module_main;

import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_main.fragment.MyLearnFaceFragment;
import com.baijiayun.erds.module_main.fragment.MyLearnRecordFragment;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.host.Screens;

/**
 * My face-to-face courses and my courses of one type. No screen of the program hosts these two
 * lists, so each is shown here in a plain activity, as a host would add it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLearnListsTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    private static FragmentActivity host(Fragment list) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        return host;
    }

    /** My face-to-face courses, and a tap opens the course. */
    @Test
    public void myFaceCoursesListAndOpenTheCourse() {
        AppTestSupport.loggedInAs(1);
        FragmentActivity host = host(new MyLearnFaceFragment());
        waitForText(host, "数学面授集训营");
        assertFalse(Screens.allTexts(host).contains("高考语文阅读精讲"));
        Screens.clickText(host, "数学面授集训营");
        assertEquals("7", nextStarted(host).getStringExtra("course_id"));
    }

    /**
     * My courses of one type (live), none of another, and a tap opens the course. A paid
     * order reloads the list: the bought course joins it and none is listed twice.
     */
    @Test
    public void myCoursesOfOneTypeListAndOpenTheCourse() {
        AppTestSupport.loggedInAs(1);
        FragmentActivity host = host(MyLearnRecordFragment.newInstance(1));
        waitForText(host, "高考语文阅读精讲");
        assertFalse(Screens.allTexts(host).contains("数学代数入门"));
        assertFalse(Screens.allTexts(host).contains("数学面授集训营"));
        Screens.clickText(host, "高考语文阅读精讲");
        assertEquals("1", nextStarted(host).getStringExtra("course_id"));

        JsonObject bought = AppTestSupport.server.state().byId("user_courses", 1).deepCopy();
        bought.addProperty("course_id", 4);
        AppTestSupport.server.state().insert("user_courses", bought);
        RxBus.getInstanceBus().post(new RxOrderMessage(RxOrderMessage.BUY_SUCCESS, 2, 4));
        waitForText(host, "英语口语速成");
        assertEquals(1, Collections.frequency(Screens.allTexts(host), "高考语文阅读精讲"));
    }
}
