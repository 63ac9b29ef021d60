package com.baijiayun.erds.module_course;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.videoplayer.VideoRoomActivity;
import com.google.gson.JsonObject;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;
import standin.host.Screens;
import standin.host.Waits;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.open;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course page, opened by its route "/course/info" with the course id as the callers send it. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    private static Activity openCourse(String id) {
        Activity page = open(ARouter.getInstance().build("/course/info").withString("course_id", id));
        waitForText(page, server.state().byId("courses", id).get("title").getAsString());
        return page;
    }

    private static TextView bottomButton(Activity page) {
        return page.findViewById(com.nj.baijiayun.module_common.R.id.tv_buy);
    }

    /** C1-C3: a live course shows its title, live line with lessons and buyers, tabs and a buy button. */
    @Test
    public void liveCourseShowsItsInfoTabsAndBuyButton() {
        AppTestSupport.loggedOut();
        Activity page = openCourse("10");
        List<String> texts = Screens.allTexts(page);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("共4课时 40人已报名")));
        assertTrue(texts.containsAll(Arrays.asList("课程详情", "课程大纲", "课程评论")));
        assertEquals("立即购买", bottomButton(page).getText().toString());
    }

    /** C7: a visitor who taps buy is sent to log in first. */
    @Test
    public void buyingWhenLoggedOutOpensLogin() {
        AppTestSupport.loggedOut();
        Activity page = openCourse("10");
        bottomButton(page).performClick();
        Intent login = nextStarted(page);
        assertEquals("com.baijiayun.erds.module_public.activity.LoginActivity", login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isAgainLogin", false));
    }

    /** C4, C7: a bought course offers "study now", which opens the outline; a live lesson opens its room. */
    @Test
    public void boughtCourseOpensOutlineAndPlaysLessonLive() {
        AppTestSupport.loggedInAs(1);
        Activity page = openCourse("1");
        assertEquals("立即学习", bottomButton(page).getText().toString());
        bottomButton(page).performClick();
        // the outline tab: chapter 2's first lesson is lesson 3
        ExpandableListView outline = page.findViewById(R.id.course_exl);
        assertTrue(outline.isShown());
        int position = outline.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        outline.performItemClick(outline.getChildAt(position), position, 0);
        Intent room = nextStarted(page);
        assertEquals(VideoRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(VideoRoomActivity.KIND_LIVE, room.getStringExtra("kind"));
        assertEquals(200003L, room.getLongExtra("id", 0));
        // the server counts the lesson as learned
        JsonObject mine = server.state().find("user_courses", "course_id", 1);
        assertEquals(3, mine.get("last_chapter_id").getAsInt());
    }

    /** C8: a bought public course is watched from the bottom button. */
    @Test
    public void boughtPublicCourseIsWatched() {
        AppTestSupport.loggedInAs(1);
        JsonObject course = server.state().byId("courses", 9);
        course.addProperty("course_type", 4);
        JsonObject mine = new JsonObject();
        mine.addProperty("user_id", 1);
        mine.addProperty("course_id", 9);
        server.state().insert("user_courses", mine);
        Activity page = openCourse("9");
        assertEquals("立即观看", bottomButton(page).getText().toString());
        bottomButton(page).performClick();
        Intent room = nextStarted(page);
        assertEquals(VideoRoomActivity.KIND_VIDEO, room.getStringExtra("kind"));
        assertEquals(200025L, room.getLongExtra("id", 0));
    }

    /** C4: the outline's download mark of a bought recorded lesson keeps the lesson among the downloads. */
    @Test
    public void boughtRecordedLessonIsDownloadedFromTheOutline() {
        AppTestSupport.loggedInAs(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.state().byId("courses", 5).addProperty("course_type", 5);
        JsonObject mine = new JsonObject();
        mine.addProperty("user_id", 1);
        mine.addProperty("course_id", 5);
        server.state().insert("user_courses", mine);
        Activity page = openCourse("5");
        bottomButton(page).performClick();
        ExpandableListView outline = page.findViewById(R.id.course_exl);
        int position = outline.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        outline.getChildAt(position).findViewById(R.id.tv_download).performClick();
        Waits.until("the lesson among the downloads", Duration.ofSeconds(10), () ->
                Realm.getDefaultInstance().where(DownloadItem.class).findAll().stream()
                        .anyMatch(item -> "第1讲 英语语法全解".equals(item.getDisplayName())));
    }
}
