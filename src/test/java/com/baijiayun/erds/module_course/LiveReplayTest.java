/*
 * Opens a bought course's chapter page, taps the course image to start the replay activity, and
 * advances the paused Robolectric main looper until the recording's first announcement appears.
 * The announcement only shows as simulated time moves on. For that reason the wait loop idles the
 * looper 200 ms on each poll instead of relying on wall-clock time alone.
 */
package com.baijiayun.erds.module_course;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A finished live lesson is replayed in the SDK's playback room, from the server's recording. */
@RunWith(RobolectricTestRunner.class)
public class LiveReplayTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /** The replay room enters with the lesson's token and shows the announcement a second in. */
    @Test
    public void replayShowsTheRecordedAnnouncement() {
        AppTestSupport.loggedInAs(1);
        // Course 1 for user 1. Its 上次学到 line is awaited so the course data, including the lesson
        // to replay, has loaded before the image is tapped.
        Activity chapters = open(ARouter.getInstance().build("/course/chapter").withString("course_id", "1"));
        waitForText(chapters, "上次学到：第1讲 高考语文阅读精讲");
        chapters.findViewById(R.id.iv_course).performClick();
        Activity room = show(nextStarted(chapters));
        Waits.until("the replayed announcement", Duration.ofSeconds(10), () -> {
            // Each poll moves the main looper's clock on by 200 ms, so the replay's timeline
            // advances. Without this, queued delayed work would never run and the announcement
            // would never show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return Screens.texts(room).contains("公告：本讲先读题干，再找关键句");
        });
        assertTrue(Screens.texts(room).contains("回放中"));
        // The later announcement must not show yet, so the replay is known to be at its start and
        // not skipped ahead.
        assertFalse(Screens.texts(room).contains("公告：课后完成阅读练习一"));
    }
}
