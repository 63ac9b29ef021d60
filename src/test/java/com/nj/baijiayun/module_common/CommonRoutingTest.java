/*
 * Checks where the app's shared actions lead: the course star and share buttons, deep links
 * through the splash and main screens, an opened push broadcast, and home banner clicks. Each test
 * acts on real activities under Robolectric. It then reads the next activity start recorded by the
 * shadow application and compares its class name and extras. The shared test server, started once
 * for the class, answers the requests and records them. Each test sets the login state through
 * AppTestSupport, since several routes send a logged-out user to the login screen.
 */
package com.nj.baijiayun.module_common;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_course.activity.CourseInfoActivity;
import com.baijiayun.erds.module_main.ui.MainActivity;
import com.baijiayun.erds.module_main.ui.SplanActivity;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.activity.BjyWebActivity;
import com.nj.baijiayun.module_common.app.DeepLinkRouter;
import com.youth.banner.Banner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.host.Screens;
import standin.host.Waits;

import static com.baijiayun.erds.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Where the shared jobs lead: login checks, share, deep links, push messages, banners. */
@RunWith(RobolectricTestRunner.class)
public class CommonRoutingTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /**
     * Waits up to ten seconds for the next activity start the application recorded;
     * getNextStartedActivity hands out each start only once.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return Waits.forValue("a screen to open", Duration.ofSeconds(10), () -> shadowOf(app).getNextStartedActivity());
    }

    private static String simple(Intent intent) {
        // The greedy pattern drops everything up to the last dot, so com.x.MainActivity becomes
        // MainActivity.
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private static String opened() {
        return simple(nextStarted());
    }

    /** The star needs a login; logged in it is sent; share fetches the info and shows the stand-in's answer. */
    @Test
    public void starNeedsLoginAndShareShowsTheShareAnswer() {
        AppTestSupport.loggedOut();
        // Routes to the course page the way the app does, then builds that page from the started
        // intent, so it sees course id 10.
        ARouter.getInstance().build("/course/info").withString("course_id", "10").navigation();
        Activity page = Robolectric.buildActivity(CourseInfoActivity.class, nextStarted()).setup().get();
        page.findViewById(R.id.iv_star).performClick();
        // When logged out, the star opens login and no collect request is sent.
        assertEquals("LoginActivity", opened());
        assertFalse(server.requests().contains("POST api/app/collect"));

        AppTestSupport.loggedInAs(1);
        page.findViewById(R.id.iv_star).performClick();
        Waits.until("the collect request", Duration.ofSeconds(10), () -> server.requests().contains("POST api/app/collect"));
        page.findViewById(R.id.iv_share).performClick();
        Waits.until("the share dialog", Duration.ofSeconds(10), () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_tip) != null);
        // Sharing first fetches the share info for course 10, type 1.
        assertTrue(server.requests().contains("GET api/app/share/share_id=10/type=1"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView platforms = dialog.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand so that it creates its view holders; without
        // this, no holder exists to click.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 1080, 600);
        assertEquals(4, platforms.getAdapter().getItemCount());
        // The third of the four platforms is clicked; its answer comes back as a toast whose text
        // starts with 分享.
        platforms.findViewHolderForAdapterPosition(2).itemView.performClick();
        Waits.until("the share answer", Duration.ofSeconds(10), () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("分享"));
    }

    /** A brought-to-front link goes through the splash to the main screen, which opens what it names. */
    @Test
    public void deepLinksOpenTheItemTheyName() {
        AppTestSupport.loggedOut();
        // The link carries the brought-to-front flag. The splash forwards it, and the main screen
        // that is already running receives it as a new intent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zahb://main/info?type=1&type_id=10"))
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(SplanActivity.class, link).setup();
        controller.newIntent(nextStarted());
        Intent course = nextStarted();
        assertEquals("CourseInfoActivity", simple(course));
        assertEquals("10", course.getStringExtra("course_id"));

        // Info links of types 2, 3 and 4 open the library, book and news detail screens.
        String[][] cases = {{"2", "LibraryDetailActivity"}, {"3", "BooksDetailActivity"}, {"4", "NewsDetailActivity"}};
        for (String[] c : cases) {
            controller.newIntent(linkToMain("info?type=" + c[0] + "&type_id=1"));
            assertEquals(c[1], opened());
        }
        // A spell link needs login; once logged in, it opens the order screen with spell id 2 and
        // group id 3 as int extras.
        controller.newIntent(linkToMain("spell?type=3&type_id=1&spell_id=2&group_id=3"));
        assertEquals("LoginActivity", opened());
        AppTestSupport.loggedInAs(1);
        controller.newIntent(linkToMain("spell?type=3&type_id=1&spell_id=2&group_id=3"));
        Intent order = nextStarted();
        assertEquals("AgainOrderActivity", simple(order));
        assertEquals(2, order.getIntExtra("shop_spell_id", 0));
        assertEquals(3, order.getIntExtra("shop_group_id", 0));
    }

    /**
     * Builds an intent the main screen takes directly: the link's query parameters, parsed by
     * DeepLinkRouter, go as strings into a bundle under EXTRA_URI.
     */
    private static Intent linkToMain(String pathAndQuery) {
        Uri uri = Uri.parse("zahb://main/" + pathAndQuery);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> e : DeepLinkRouter.parseUriParams(uri).entrySet()) {
            bundle.putString(e.getKey(), e.getValue());
        }
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_URI, bundle);
    }

    /** An opened push notification opens the book it points to and brings the app up. */
    @Test
    public void anOpenedPushOpensWhatItPointsTo() {
        Application app = RuntimeEnvironment.getApplication();
        // Mimics the JPush opened-notification broadcast for this package, with a JSON extra
        // naming type 3 and item 1.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":3,\"type_id\":1}");
        app.sendBroadcast(push);
        List<String> seen = new ArrayList<>();
        // Two starts are expected, the main link and the book detail, in no fixed order. Each
        // start is recorded by its data string if it has one, otherwise by class and id.
        Waits.until("the app and the book to open", Duration.ofSeconds(10), () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) seen.add(next.getDataString() != null ? next.getDataString()
                    : simple(next) + ":" + next.getIntExtra("extra_id", 0));
            return seen.size() == 2;
        });
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("zahb://main", "BooksDetailActivity:1")));
    }

    /** The home banners open the course, the book, the web page (read in BjyWebActivity) and the library item. */
    @Test
    public void homeBannersOpenWhatTheirLinksName() {
        AppTestSupport.loggedOut();
        // Adds a library banner to the server, link 3 with link style 2 and link type 11; the
        // fourth click opens it.
        JsonObject library = new JsonObject();
        library.addProperty("img", server.baseUrl() + "img/b1.png");
        library.addProperty("link", "3");
        library.addProperty("link_style", 2);
        library.addProperty("link_type", 11);
        server.state().insert("banners", library);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner banner = Waits.forValue("the banner", Duration.ofSeconds(10), () -> {
            List<Banner> shown = Screens.shown(activity.getWindow().getDecorView(), Banner.class);
            return shown.isEmpty() ? null : shown.get(0);
        });
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Between clicks, the main looper clock moves 3 seconds so the banner shows its next
            // item.
            if (i > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            banner.performClick();
            opened.add(nextStarted());
        }
        assertEquals("CourseInfoActivity:1", simple(opened.get(0)) + ":" + opened.get(0).getStringExtra("course_id"));
        assertEquals("BooksDetailActivity:1", simple(opened.get(1)) + ":" + opened.get(1).getIntExtra("extra_id", 0));
        assertEquals("LibraryDetailActivity:3", simple(opened.get(3)) + ":" + opened.get(3).getIntExtra("extra_library_id", 0));
        Intent web = opened.get(2);
        assertEquals("BjyWebActivity", simple(web));
        // The web banner's intent is launched to check the url BjyWebActivity loads, which is
        // built from the server base url and item 1.
        Activity page = Robolectric.buildActivity(BjyWebActivity.class, web).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = webView(page.getWindow().getDecorView());
        assertEquals(server.baseUrl() + "api/app/informationPage/id=1", shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Searches the view tree depth first for the first WebView; returns null when there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        WebView found = null;
        for (int i = 0; found == null && i < group.getChildCount(); i++) found = webView(group.getChildAt(i));
        return found;
    }
}
