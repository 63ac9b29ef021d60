package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import standin.server.ApiServer;

/**
 * Stand-in for the phone that hosts the app: the README's start command runs this under Robolectric.
 * It starts the stand-in API server, opens the app from its launcher, lets the splash end, prints the
 * texts on the screen that follows and writes a PNG of it under target/screenshots/. With -Droute=/x/y
 * it then opens that route (after logging in, with -Dlogin=phone:password) and shows that screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("playback.server", "http://127.0.0.1:" + server.port());
        System.out.println("stand-in API server at " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a phone has an id; the login sends it as device_id
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a7e3f09c1d2b468");
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // the splash counts down on the main looper's clock
        Intent next = null;
        for (int i = 0; i < 30 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next != null) screen = open(next);
        settle();
        String login = System.getProperty("login", "");
        if (!login.isEmpty()) {
            screen = open(next(app, () -> ARouter.getInstance().build("/public/LoginActivity").navigation()));
            settle();
            String[] phoneAndPassword = login.split(":", 2);
            Screens.type(screen, Screens.editTexts(screen).get(0), phoneAndPassword[0]);
            Screens.type(screen, Screens.editTexts(screen).get(1), phoneAndPassword[1]);
            Screens.clickText(screen, "登录");
            settle();
        }
        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            screen = open(next(app, () -> ARouter.getInstance().build(route).navigation()));
            settle();
        }
        System.out.println("screen: " + screen.getClass().getName());
        for (String text : Screens.texts(screen)) System.out.println("  " + text);
        System.out.println("picture: " + picture(screen, screen.getClass().getSimpleName()));
    }

    static Intent next(Application app, Runnable action) {
        action.run();
        return Waits.forValue("the next screen", Duration.ofSeconds(10), () -> shadowOf(app).getNextStartedActivity());
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the requests to the server come back and their results reach the screen. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static File picture(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
