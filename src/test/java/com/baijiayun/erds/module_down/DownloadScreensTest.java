/*
 * Checks the download manager after a recorded lesson of course 2 is downloaded from its chapter
 * page. It covers the course folder the lesson lands in, the progress rows while bytes arrive, and
 * local playback and deletion. Each test first logs in user 1 and grants storage permission.
 * downloadMark opens the chapter list and finds the lesson's download button, and
 * downloadedFolders taps it and opens the manager. The progress test holds the server with the
 * monitor of its shared state and a semaphore of file pieces, so the download stops at known
 * points.
 */
package com.baijiayun.erds.module_down;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_down.activity.VideoDownloadingActivity;
import com.baijiayun.erds.module_down.activity.VideoListActivity;
import com.baijiayun.videoplayer.VideoRoomActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Semaphore;

import standin.host.Screens;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.open;
import static com.baijiayun.erds.module_course.RouteSupport.show;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The download manager ("/down/downmager") with lessons downloaded from "/course/chapter". */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest {
    /**
     * LESSON is the lesson row's title; COURSE is the title its folder shows in the manager.
     */
    private static final String LESSON = "第1讲 数学代数入门";
    private static final String COURSE = "数学代数入门";

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    @Before
    public void loggedInWithStorage() {
        AppTestSupport.loggedInAs(1);
        // Granted before any tap on a download mark, which the download needs in order to write
        // its file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The download mark of the recorded lesson in the bought course's chapter list. */
    private static View downloadMark() {
        // Course 2 is the bought course whose first chapter holds the recorded lesson.
        Activity chapters = open(ARouter.getInstance().build("/course/chapter").withString("course_id", "2"));
        waitForText(chapters, "第1章");
        // The chapter heading is tapped to expand it, since the lesson rows are looked for only
        // after it.
        Screens.clickText(chapters, "第1章");
        for (TextView view : Screens.shown(chapters.getWindow().getDecorView(), TextView.class)) {
            if (LESSON.contentEquals(view.getText())) {
                // The download button is found in the same row as the title view, through that
                // view's parent.
                return ((View) view.getParent()).findViewById(com.baijiayun.erds.module_course.R.id.tv_download);
            }
        }
        throw new AssertionError("no lesson " + LESSON);
    }

    private static Activity downloadedFolders() {
        // The tap starts the download; the manager is opened afterwards and waits for the course
        // folder to appear.
        downloadMark().performClick();
        Activity folders = open(ARouter.getInstance().build("/down/downmager"));
        waitForText(folders, COURSE);
        return folders;
    }

    /** A finished download shows as its course's folder, which opens that course's videos. */
    @Test
    public void aFinishedDownloadShowsAsItsCourseFolder() {
        Activity folders = downloadedFolders();
        // Only one lesson was downloaded, so the folder counts 1个视频.
        assertTrue(Screens.texts(folders).contains("1个视频"));
        Screens.clickText(folders, COURSE);
        Intent list = nextStarted(folders);
        assertEquals(VideoListActivity.class.getName(), list.getComponent().getClassName());
        // The folder id equals the course id, 2.
        assertEquals("2", list.getStringExtra("folder_id"));
    }

    /**
     * While the video server is busy the download waits in the list; as its bytes arrive, a
     * piece at a time, its row shows 下载中 and a growing percent; then it lies in its course's folder.
     */
    @Test
    public void aDownloadShowsItsProgressUntilItLiesInItsFolder() throws Exception {
        View mark = downloadMark();
        // This is user 1's purchase row for course 2. Its last_chapter_id field serves here as the
        // sign that the server has answered the lesson's token request.
        JsonObject bought = server.state().find("user_courses", "course_id", 2);
        Semaphore pieces = server.filePieces();
        // The permits are drained to zero, so file pieces get through only as the loop below
        // releases them.
        pieces.drainPermits();
        try {
            Activity folders;
            Activity downloading;
            // While the test holds the server state's monitor, the server is held, so the download
            // stays at 等待中 while the manager is opened. wait(20) gives up the monitor in short
            // spells so the token answer can get through.
            synchronized (server.state()) {
                // Cleared so that its reappearance shows the token request has been handled.
                bought.remove("last_chapter_id");
                mark.performClick();
                // the server answers the lesson's token (it marks the lesson as the last one), then is held
                while (bought.get("last_chapter_id") == null) server.state().wait(20);
                folders = open(ARouter.getInstance().build("/down/downmager"));
                waitForText(folders, "正在下载");
                Screens.clickText(folders, "正在下载");
                downloading = show(nextStarted(folders));
                assertEquals(VideoDownloadingActivity.class, downloading.getClass());
                assertTrue(Screens.texts(downloading).containsAll(Arrays.asList(LESSON, "等待中")));
            }
            ProgressBar bar = downloading.findViewById(R.id.pb_download);
            // Steps at 64, 128 and 192 KB. For example, at 128 KB the bar must be at 128*100/256 =
            // 50. The permit released after 192 KB lets the last piece finish the 256 KB file.
            for (int kb = 64; kb < 256; kb += 64) {
                waitForText(downloading, kb + ".00KB/256.00KB");
                assertEquals(kb * 100 / 256, bar.getProgress());
                assertTrue(Screens.allTexts(downloading).stream().anyMatch(text -> text.startsWith("下载中 ")));
                // Each permit lets one more piece of the file through to the app.
                pieces.release(1);
            }
            // Once finished, the download leaves the downloading list, which then shows its empty
            // text.
            waitForText(downloading, "暂无数据");
            waitForText(folders, "1个视频");
        } finally {
            // Raises the permits to Integer.MAX_VALUE, so no server thread stays blocked after
            // this test, even when an assertion above failed.
            pieces.release(Integer.MAX_VALUE - pieces.availablePermits());
        }
    }

    /** A downloaded video plays from its file; selected in edit mode it is deleted with its file. */
    @Test
    public void aDownloadedVideoPlaysAndIsDeleted() {
        Activity folders = downloadedFolders();
        Screens.clickText(folders, COURSE);
        Activity videos = show(nextStarted(folders));
        waitForText(videos, LESSON);

        Screens.clickText(videos, LESSON);
        Intent player = nextStarted(videos);
        // The player is started in local mode, and its token extra carries the downloaded file's
        // path.
        assertEquals(VideoRoomActivity.KIND_LOCAL, player.getStringExtra("kind"));
        File file = new File(player.getStringExtra("token"));
        // 256 KB, the same total the progress rows showed.
        assertEquals(256 * 1024, file.length());

        // Edit mode, select all, then delete removes the only video.
        Screens.clickText(videos, "编辑");
        Screens.clickText(videos, "全选");
        Screens.clickText(videos, "删除");
        assertTrue(Screens.texts(videos).contains("暂无数据"));
        // Deleting the row must also remove the file from storage.
        assertFalse(file.exists());
        // The manager activity opened earlier must also show the course folder gone.
        waitForText(folders, "暂无数据");
    }
}
