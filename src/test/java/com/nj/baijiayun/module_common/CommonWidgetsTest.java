package com.nj.baijiayun.module_common;

import android.os.Looper;

import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_main.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import standin.host.Screens;
import standin.host.Waits;

import static com.baijiayun.erds.AppTestSupport.server;
import static org.robolectric.Shadows.shadowOf;

/** The shared widgets through the screens that use them. */
@RunWith(RobolectricTestRunner.class)
public class CommonWidgetsTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /** J23: the course filter panel keeps the chosen type on confirm; reset and confirm show every type again. */
    @Test
    public void theFilterPanelFiltersAndResets() {
        AppTestSupport.loggedInAs(1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.clickText(activity, "课程");
        List<String> recorded = titles(c -> c.get("course_type").getAsInt() != 1);
        Waits.until("the course list", Duration.ofSeconds(10), () -> Screens.allTexts(activity).stream().anyMatch(recorded::contains));

        Screens.clickText(activity, "筛选");
        Waits.until("the filter panel", Duration.ofSeconds(10), () -> Screens.texts(activity).contains("直播课"));
        Screens.clickText(activity, "直播课");
        Screens.clickText(activity, "确定");
        Waits.until("only live courses", Duration.ofSeconds(10), () -> Screens.allTexts(activity).stream().noneMatch(recorded::contains)
                && Screens.allTexts(activity).contains(titles(c -> c.get("course_type").getAsInt() == 1).get(0)));

        Screens.clickText(activity, "筛选");
        Screens.clickText(activity, "重置");
        Screens.clickText(activity, "确定");
        Waits.until("every type again", Duration.ofSeconds(10), () -> Screens.allTexts(activity).stream().anyMatch(recorded::contains));
    }

    private static List<String> titles(java.util.function.Predicate<com.google.gson.JsonObject> test) {
        return server.state().where("courses", test).stream().map(c -> c.get("title").getAsString()).collect(Collectors.toList());
    }
}
