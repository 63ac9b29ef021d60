/*
 * Opens the chapter screen through its ARouter path with course_id "1" passed as a string, waits
 * for the last-learned line, taps the course cover and reads the intent that tap starts. The
 * server is started once for the class, and the test logs in as user 1 itself. It checks that the
 * intent asks for playback of room 200001 and that user 1's record for course 1 still has chapter
 * 1 as the last learned.
 */
package com.baijiayun.erds.module_course;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.videoplayer.VideoRoomActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.open;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;

/** Continue learning: "/course/chapter" with the course id, as the learning tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class CourseChapterActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /** The last lesson learned is shown; tapping the cover replays that finished live lesson. */
    @Test
    public void coverReplaysTheLastLearnedLesson() {
        // Logged in as user 1, the screen shows this user's own last lesson.
        AppTestSupport.loggedInAs(1);
        Activity chapters = open(ARouter.getInstance().build("/course/chapter").withString("course_id", "1"));
        waitForText(chapters, "上次学到：第1讲 高考语文阅读精讲");
        chapters.findViewById(R.id.iv_course).performClick();
        Intent room = nextStarted(chapters);
        // The lesson has finished, so the cover starts a playback room rather than a live one.
        assertEquals(VideoRoomActivity.KIND_PLAYBACK, room.getStringExtra("kind"));
        assertEquals(200001L, room.getLongExtra("id", 0));
        // Starting the replay leaves the server's last learned chapter at 1.
        assertEquals(1, server.state().find("user_courses", "course_id", 1).get("last_chapter_id").getAsInt());
    }
}
