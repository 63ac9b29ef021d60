/*
 * Static helpers shared by tests in several modules. They navigate an ARouter postcard, pick up
 * the Intent it started from Robolectric's shadow queues, build that activity, and poll until
 * expected text shows. Every wait gives up after ten seconds through Waits. Started intents are
 * taken off the shadow queues as they are read, so each start can be picked up only once.
 */
package com.baijiayun.erds.module_course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import standin.host.Screens;
import standin.host.Waits;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opens a screen the way the app does, by its ARouter route, and waits for what it then shows. */
public final class RouteSupport {

    /** The activity the route starts, created and shown. */
    public static Activity open(Postcard postcard) {
        // navigation() is given no context, and the intent it starts is read from the
        // application's shadow queue by the no-argument nextStarted.
        postcard.navigation();
        return show(nextStarted());
    }

    /**
     * Polls the application's queue until an intent appears; a null result keeps Waits polling.
     */
    public static Intent nextStarted() {
        return Waits.forValue("a started activity", Duration.ofSeconds(10),
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    public static Intent nextStarted(Activity from) {
        return Waits.forValue("a started activity", Duration.ofSeconds(10), () -> {
            // The activity's own shadow is checked first, then the application's, since a start
            // may be recorded on either depending on which context made it.
            Intent next = shadowOf(from).getNextStartedActivity();
            return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        });
    }

    @SuppressWarnings("unchecked")
    public static Activity show(Intent intent) {
        try {
            // The class is loaded by the component's name, so the intent must name an explicit
            // component. A missing class is turned into an AssertionError so callers need not
            // handle a checked exception.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume until it is visible,
            // which it needs before views can be found or clicked.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The failure message names the text and the activity's class so a timeout shows what was
     * missing and where.
     */
    public static void waitForText(Activity activity, String text) {
        Waits.until("\"" + text + "\" on " + activity.getClass().getSimpleName(), Duration.ofSeconds(10),
                () -> Screens.allTexts(activity).contains(text));
    }

    /** Taps 去参团 on the detail page's row of the running group the named user started; the button must be shown. */
    public static void joinGroupOf(Activity page, String starter) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText can match views other than the starter's name, so the results are
        // narrowed to the tv_name view below.
        page.getWindow().getDecorView().findViewsWithText(found, starter, View.FIND_VIEWS_WITH_TEXT);
        View name = found.stream().filter(v -> v.getId() == com.nj.baijiayun.module_common.R.id.tv_name).findFirst()
                .orElseThrow(() -> new AssertionError("no group of " + starter + " shown"));
        // The join button is searched within the name's direct parent, so this works only while
        // both sit in the same row layout.
        View join = ((View) name.getParent()).findViewById(com.nj.baijiayun.module_common.R.id.tv_group_buy);
        assertTrue(join.isShown());
        join.performClick();
    }

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private RouteSupport() {
    }
}
