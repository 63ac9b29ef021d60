/*
 * Exercises the me tab's screens of module_user: profile edits, feedback, coupons, learning cards,
 * membership, logout, avatar upload, the about page, pickers, cache clearing and password setting.
 * Each test starts logged in as user 1 and checks both what the screen shows and what the server's
 * state holds afterwards. The server starts once for the class, so its state is shared across
 * tests; tests that change membership fields or vip plans set them back, two of them in finally
 * blocks. A screen is opened by building the activity from the intent the previous screen started,
 * and results are handed back with receiveResult, since Robolectric only records started
 * activities.
 */
package com.baijiayun.erds.module_user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_course.RouteSupport;
import com.baijiayun.erds.module_main.ui.MainActivity;
import com.baijiayun.erds.module_order.activity.PayOrderActivity;
import com.baijiayun.erds.module_user.activity.AboutWeActivity;
import com.baijiayun.erds.module_user.activity.CouponActivity;
import com.baijiayun.erds.module_user.activity.FeedBackactivity;
import com.baijiayun.erds.module_user.activity.LearningCardActivity;
import com.baijiayun.erds.module_user.activity.LearningCardConvertActivity;
import com.baijiayun.erds.module_user.activity.MemberCenterActivity;
import com.baijiayun.erds.module_user.activity.MemberEmptyActivity;
import com.baijiayun.erds.module_user.activity.MemberListActivity;
import com.baijiayun.erds.module_user.activity.MemberStoreActivity;
import com.baijiayun.erds.module_user.activity.SettingsActivity;
import com.baijiayun.erds.module_user.activity.UserActivity;
import com.baijiayun.erds.module_user.activity.UserNameEditActivity;
import com.baijiayun.erds.module_user.activity.UserSexEditActivity;
import com.google.gson.JsonObject;
import com.nj.baijiayun.imageloader.cache.ImageCacheManager;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import cn.jpush.android.api.JPushInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.host.Screens;
import standin.host.Waits;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab's screens of module_user against the stand-in server, logged in as user 1.
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /**
     * Runs before each test, so no test depends on the session left by another, logout included.
     */
    @Before
    public void loggedIn() {
        AppTestSupport.loggedInAs(1);
    }

    /**
     * Looks user 1 up in the server's state on each call, so an assertion made after an action
     * reads the row as it stands then.
     */
    private static JsonObject user() {
        return server.state().byId("users", 1);
    }

    /**
     * The learning card with card_number "CARD0001", which aRedeemedCardIsTheUsersAndListed binds
     * to user 1.
     */
    private static JsonObject card() {
        return server.state().find("learning_cards", "card_number", "CARD0001");
    }

    /**
     * Polls until the activity has started another one, then takes that intent off the shadow's
     * queue: peek leaves it there, while getNextStartedActivity removes it, so a second call sees
     * the next start.
     */
    private static Intent nextStarted(Activity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void nicknameAndSexAreSavedAndShownOnTheProfileAnEmptyNameRefused() throws Exception {
        UserActivity profile = Robolectric.buildActivity(UserActivity.class).setup().get();
        waitFor(() -> Screens.texts(profile).contains("学员小王"));

        Screens.clickText(profile, "学员小王");
        Intent toName = nextStarted(profile);
        UserNameEditActivity nameEdit = Robolectric.buildActivity(UserNameEditActivity.class, toName).setup().get();
        // A single space must be refused just like an empty field: the test expects the empty-name
        // toast and an activity that is still open.
        Screens.type(nameEdit, Screens.editTexts(nameEdit).get(0), " ");
        Screens.clickText(nameEdit, "保存");
        waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(nameEdit.isFinishing());
        Screens.type(nameEdit, Screens.editTexts(nameEdit).get(0), "新的昵称");
        Screens.clickText(nameEdit, "保存");
        waitFor(nameEdit::isFinishing);
        assertEquals("新的昵称", user().get("user_nickname").getAsString());
        // The edit screen's result intent is passed back to the profile by hand, which makes the
        // profile show the new nickname.
        shadowOf(profile).receiveResult(toName, Activity.RESULT_OK, shadowOf(nameEdit).getResultIntent());
        waitFor(() -> Screens.texts(profile).contains("新的昵称"));
        assertTrue(Screens.texts(profile).contains("新的昵称"));

        Screens.clickText(profile, "男");
        Intent toSex = nextStarted(profile);
        UserSexEditActivity sexEdit = Robolectric.buildActivity(UserSexEditActivity.class, toSex).setup().get();
        // Choosing female_layout and saving must leave sex 1 on the server.
        sexEdit.findViewById(R.id.female_layout).performClick();
        Screens.clickText(sexEdit, "保存");
        waitFor(sexEdit::isFinishing);
        assertEquals(1, user().get("sex").getAsInt());
    }

    @Test
    public void emptyFeedbackIsRefusedAndFeedbackIsStored() throws Exception {
        FeedBackactivity feedback = Robolectric.buildActivity(FeedBackactivity.class).setup().get();
        Screens.clickText(feedback, "提交");
        // The toast is read right after the click with no wait, so the empty check shows its
        // message at once.
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        Screens.type(feedback, Screens.editTexts(feedback).get(0), "希望增加夜间模式");
        Screens.clickText(feedback, "提交");
        waitFor(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        // Exactly one stored feedback row carries the typed text.
        assertEquals(1, server.state().where("feedback", f -> "希望增加夜间模式".equals(f.get("feedback_info").getAsString())).size());
    }

    @Test
    public void couponsAreListedByTabRefreshedAndPaged() throws Exception {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        // The first tab shows all of user 1's coupons; for example, with 4 of them the list must
        // reach 4 rows.
        int mine = server.state().where("user_coupons", c -> c.get("user_id").getAsInt() == 1).size();
        waitFor(() -> list.getAdapter().getItemCount() == mine);
        assertEquals(mine, list.getAdapter().getItemCount());

        ViewPager tabs = coupons.findViewById(R.id.viewpager);
        // Page 3 is the fourth tab; its list is expected to hold one coupon.
        tabs.setCurrentItem(3);
        RecyclerView expired = tabs.getChildAt(3).findViewById(R.id.recyclerView);
        waitFor(() -> expired.getAdapter().getItemCount() == 1);
        assertEquals(1, expired.getAdapter().getItemCount());

        // Ten copies of coupon 1 are added for user 1 so the first tab has more than one page.
        for (int i = 0; i < 10; i++) server.state().insert("user_coupons", server.state().byId("user_coupons", 1).deepCopy());
        SmartRefreshLayout all = tabs.getChildAt(0).findViewById(R.id.refreshLayout);
        all.autoRefresh();
        // A refresh reloads only the first page, which then holds 10 rows whatever the total.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        all.autoLoadMore();
        // Loading more appends the rest: with 4 coupons of the user's own before, 4 + 10 = 14
        // rows.
        waitFor(() -> list.getAdapter().getItemCount() == mine + 10);
        assertEquals(mine + 10, list.getAdapter().getItemCount());
    }

    @Test
    public void aRedeemedCardIsTheUsersAndListed() throws Exception {
        LearningCardConvertActivity convert = Robolectric.buildActivity(LearningCardConvertActivity.class).setup().get();
        // The first text field takes the card number and the second its password.
        Screens.type(convert, Screens.editTexts(convert).get(0), "CARD0001");
        Screens.type(convert, Screens.editTexts(convert).get(1), "888888");
        convert.findViewById(R.id.convert_txt).performClick();
        // The card row's user_id turns to 1 once the redemption reaches the server; the
        // MessageDialog is checked afterwards.
        waitFor(() -> card().get("user_id").getAsInt() == 1);
        assertEquals(1, card().get("user_id").getAsInt());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        LearningCardActivity cards = Robolectric.buildActivity(LearningCardActivity.class).setup().get();
        waitFor(() -> Screens.texts(cards).contains("数学学习卡"));
        assertTrue(Screens.texts(cards).contains("数学学习卡"));
    }

    @Test
    public void aNonMemberIsLedToTheStoreOrdersAndPaysToBecomeAMember() throws Exception {
        // The route is navigated without an activity, so the start it causes is recorded on the
        // application's shadow rather than on a screen.
        ARouter.getInstance().build("/user/membercenter").navigation();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent toStore = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemberStoreActivity.class.getName(), toStore.getComponent().getClassName());

        MemberStoreActivity store = Robolectric.buildActivity(MemberStoreActivity.class, toStore).setup().get();
        LinearLayout plans = store.findViewById(R.id.vip_container_layout);
        // The first plan is the first child of the first row inside vip_container_layout.
        View firstPlan = ((LinearLayout) plans.getChildAt(0)).getChildAt(0);
        firstPlan.performClick();
        Screens.clickText(store, "立即开通");
        // The store places the order on the server; the test waits for an order with shop_type 5
        // and takes the first one found.
        waitFor(() -> !server.state().where("orders", o -> o.get("shop_type").getAsInt() == 5).isEmpty());
        JsonObject order = server.state().where("orders", o -> o.get("shop_type").getAsInt() == 5).get(0);
        assertEquals(1, order.get("user_id").getAsInt());
        Intent toPay = RouteSupport.nextStarted(store);
        // The pay screen receives the order through its "orderNum" extra, which must equal the
        // server's order_number.
        assertEquals(order.get("order_number").getAsString(), toPay.getStringExtra("orderNum"));

        Activity pay = Robolectric.buildActivity(PayOrderActivity.class, toPay).setup().get();
        // The balance line is built with PriceUtil.getCommonPrice from user 1's integral, so it
        // shows only after the pay screen has loaded the user's balance.
        RouteSupport.waitForText(pay, "学币余额：" + PriceUtil.getCommonPrice(user().get("integral").getAsInt()));
        pay.findViewById(com.baijiayun.erds.module_order.R.id.rl_balance_pay).performClick();
        pay.findViewById(com.baijiayun.erds.module_order.R.id.rl_post_order).performClick();
        // Waits up to five seconds for a latest dialog, then confirms the balance payment through
        // its positive_txt button.
        Waits.forValue("the confirm dialog", Duration.ofSeconds(5), ShadowDialog::getLatestDialog)
                .findViewById(com.nj.baijiayun.module_common.R.id.positive_txt).performClick();
        waitFor(store::isFinishing);
        // Once paid, the store finishes and starts the member center.
        assertEquals(MemberCenterActivity.class.getName(), RouteSupport.nextStarted(store).getComponent().getClassName());
        // vip_end_at is in seconds, so the current time in milliseconds is divided by 1000 before
        // comparing.
        assertTrue(user().get("vip_end_at").getAsLong() > System.currentTimeMillis() / 1000);
        // The end time is reset to 0 so later tests in the class do not meet user 1 with a running
        // membership.
        user().addProperty("vip_end_at", 0);
    }

    @Test
    public void logoutEndsTheSessionAndThePushAlias() {
        // Seeds JPushInterface's static alias field with "1", so the test can check that logout
        // clears it.
        ReflectionHelpers.setStaticField(JPushInterface.class, "alias", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.clickText(main, "个人");
        // While logged in, the me tab shows no login prompt; after logout the same MainActivity
        // shows it without being rebuilt.
        assertFalse(Screens.texts(main).contains("登录/注册"));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertNotNull(UserSession.getInstance().getCurrentUser());
        Screens.clickText(settings, "退出登录");
        // The session is read right after the click, so logout clears the current user at once.
        assertNull(UserSession.getInstance().getCurrentUser());
        assertNull(ReflectionHelpers.getStaticField(JPushInterface.class, "alias"));
        assertTrue(settings.isFinishing());
        assertTrue(Screens.texts(main).contains("登录/注册"));
    }

    /** The user answers the system's permission request that the screen made last. */
    private static void answerPermissionRequest(Activity activity, boolean grant) {
        // The permission request is taken from the same queue of started activities, as the intent
        // carrying the requested permission names.
        Intent request = shadowOf(activity).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so on
        // grant the results need no filling.
        int[] results = new int[names.length];
        if (grant) {
            // Granting also records the permissions on the application, so later permission checks
            // see them as held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // The answer goes back as an activity result carrying the names and one result per name,
        // with RESULT_OK in both cases.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /**
     * Native graphics makes Bitmap.compress write actual JPEG bytes to the files used as pictures
     * below.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureFromTheAlbumOrTheCameraBecomesTheAvatarOnceThePermissionIsGranted() throws Exception {
        // A 400 by 300 JPEG in the cache directory is returned later as the album's choice.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        UserActivity profile = Robolectric.buildActivity(UserActivity.class).setup().get();
        waitFor(() -> Screens.texts(profile).contains("头像"));
        Screens.clickText(profile, "头像");
        // The source dialog's list is laid out by hand so view holders exist: position 1 leads to
        // the album pick (ACTION_PICK) and position 0 to the camera.
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(com.nj.baijiayun.module_common.R.id.recyclerView);
        sources.measure(0, 0);
        sources.layout(0, 0, 1080, 400);
        sources.findViewHolderForAdapterPosition(1).itemView.performClick();
        answerPermissionRequest(profile, true);
        Intent pick = nextStarted(profile);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The album result carries the file Uri as data; the profile's upload shows up as
        // avatar_data on the server.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> user().has("avatar_data"));
        String fromAlbum = user().get("avatar_data").getAsString();
        assertTrue(fromAlbum.length() > 0);

        // Registers an activity for ACTION_IMAGE_CAPTURE with the package manager, so camera
        // intents resolve in the test.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Camera";
        shadowOf(profile.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Screens.clickText(profile, "头像");
        sources.findViewHolderForAdapterPosition(0).itemView.performClick();
        // When the permission is denied, no camera is started.
        answerPermissionRequest(profile, false);
        assertNull(shadowOf(profile).peekNextStartedActivity());
        Screens.clickText(profile, "头像");
        sources.findViewHolderForAdapterPosition(0).itemView.performClick();
        answerPermissionRequest(profile, true);
        Intent shoot = nextStarted(profile);
        Uri photo = shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera's output Uri comes from EXTRA_OUTPUT; a 200 by 200 JPEG is written into the
        // app's pictures directory under that Uri's last path segment.
        File shot = new File(profile.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result carries no data intent because the picture is already at the output
        // Uri.
        shadowOf(profile).receiveResult(shoot, Activity.RESULT_OK, null);
        // A value that differs from the album upload shows the camera picture was uploaded in its
        // place.
        waitFor(() -> !fromAlbum.equals(user().get("avatar_data").getAsString()));
        assertNotEquals(fromAlbum, user().get("avatar_data").getAsString());
    }

    @Test
    public void theAboutPageShowsTheServersText() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.clickText(settings, "关于我们");
        AboutWeActivity about = Robolectric.buildActivity(AboutWeActivity.class, nextStarted(settings)).setup().get();
        assertTrue(Screens.texts(about).contains("关于我们"));
        // The about page's WebView is the first child of fl_container; the shadow records the last
        // loadDataWithBaseURL call.
        WebView page = (WebView) ((ViewGroup) about.findViewById(R.id.fl_container)).getChildAt(0);
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String shown = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The page's HTML must equal the entry "1" of the server's "about" record.
        assertEquals(server.state().record("about").get("1").getAsString(), shown);
    }

    @Test
    public void aMemberSeesThePlanHeldInTheMemberCenter() throws Exception {
        // The member fields are set on the server, and the session is saved with setVip(true)
        // below, so the route resolves to the member center; 86400 seconds keeps the membership
        // running for one day.
        user().addProperty("is_vip", 1);
        user().addProperty("vip_option_id", 2);
        user().addProperty("vip_end_at", System.currentTimeMillis() / 1000 + 86400);
        UserLoginBean member = UserSession.getInstance().getCurrentUser();
        member.setVip(true);
        UserSession.getInstance().saveLoginInfo(member);
        try {
            ARouter.getInstance().build("/user/membercenter").navigation();
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent toCenter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MemberCenterActivity.class.getName(), toCenter.getComponent().getClassName());
            MemberCenterActivity center = Robolectric.buildActivity(MemberCenterActivity.class, toCenter).setup().get();
            waitFor(() -> Screens.texts(center).contains("年卡"));
            assertTrue(Screens.texts(center).contains("课程8折"));
        } finally {
            user().addProperty("is_vip", 0);
            user().addProperty("vip_end_at", 0);
        }
    }

    /**
     * Returns the NumberPickers shown in the latest AlertDialog in the order Screens.shown finds
     * them; the tests index into it by wheel.
     */
    private static List<NumberPicker> wheels() {
        return Screens.shown(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), NumberPicker.class);
    }

    /**
     * Confirms through the dialog's positive button, then waits for the profile row to show the
     * picked value.
     */
    private static void confirmPicker(UserActivity profile, String row) throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> Screens.texts(profile).contains(row));
    }

    /** Birthday, region and grade are picked with their pickers, saved and shown. */
    @Test
    public void birthdayRegionAndGradeArePickedSavedAndShown() throws Exception {
        UserActivity profile = Robolectric.buildActivity(UserActivity.class).setup().get();
        waitFor(() -> Screens.texts(profile).contains("1995-6-1"));
        Screens.clickText(profile, "1995-6-1");
        // Wheel 0 is the year: 1995 becomes 1996 while month and day stay, giving "1996-6-1".
        wheels().get(0).setValue(1996);
        confirmPicker(profile, "1996-6-1");
        assertEquals("1996-6-1", user().get("birthday").getAsString());

        Screens.clickText(profile, "江苏省 南京市 玄武区");
        // Wheel 2 is the district; value 1 gives 秦淮区, while the server's area_name holds only the
        // district name.
        wheels().get(2).setValue(1);
        confirmPicker(profile, "江苏省 南京市 秦淮区");
        assertEquals("秦淮区", user().get("area_name").getAsString());

        Screens.clickText(profile, "高二");
        // Value 4 on the grade wheel shows 高三 and is saved as grade "5", one more than the wheel
        // value.
        wheels().get(0).setValue(4);
        confirmPicker(profile, "高三");
        assertEquals("5", user().get("grade").getAsString());
    }

    /** The image cache is cleared after confirming, and its size shows so. */
    @Test
    public void clearingTheImageCacheEmptiesIt() throws Exception {
        // A 2048-byte file in the image cache directory makes the size read 2048 / 1024 =
        // "2.00KB".
        File cache = ImageCacheManager.getInstance(RuntimeEnvironment.getApplication()).getCacheDir();
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "picture.0"))) {
            out.write(new byte[2048]);
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tv_cachesize);
        assertEquals("2.00KB", size.getText().toString());
        Screens.clickText(settings, "清除缓存");
        ShadowDialog.getLatestDialog().findViewById(com.nj.baijiayun.module_common.R.id.positive_txt).performClick();
        // After the confirm dialog's positive button, the size shows "0.00B" at once, with no
        // wait.
        assertEquals("0.00B", size.getText().toString());
    }

    /** Settings opens the password page (type 0), which sets the password with an SMS code. */
    @Test
    public void thePasswordIsSetFromSettings() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.clickText(settings, "设置密码");
        Activity page = RouteSupport.show(RouteSupport.nextStarted(settings));
        int p = com.baijiayun.erds.module_public.R.id.phone_edit;
        Screens.type(page, page.findViewById(p), "13800138000");
        page.findViewById(com.baijiayun.erds.module_public.R.id.send_code_txt).performClick();
        // The server records the SMS code sent to each phone number, and the test reads it back
        // from lastSmsCode to type it in.
        waitFor(() -> server.lastSmsCode("13800138000") != null);
        Screens.type(page, page.findViewById(com.baijiayun.erds.module_public.R.id.code_edit), server.lastSmsCode("13800138000"));
        Screens.type(page, page.findViewById(com.baijiayun.erds.module_public.R.id.pwd_edit), "new123");
        page.findViewById(com.baijiayun.erds.module_public.R.id.submit_txt).performClick();
        waitFor(page::isFinishing);
        // The server row holds the new password once the page has finished.
        assertEquals("new123", user().get("password").getAsString());
    }

    /** A wrong password shows the server's message; a card that ships asks for an address first. */
    @Test
    public void aCardThatShipsIsRedeemedWithAnAddress() throws Exception {
        LearningCardConvertActivity convert = Robolectric.buildActivity(LearningCardConvertActivity.class).setup().get();
        Screens.type(convert, Screens.editTexts(convert).get(0), "CARD0002");
        // Password 000000 is rejected by the server, whose message is shown as a toast.
        Screens.type(convert, Screens.editTexts(convert).get(1), "000000");
        convert.findViewById(R.id.convert_txt).performClick();
        waitFor(() -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("卡号或密码错误", ShadowToast.getTextOfLatestToast());

        Screens.type(convert, Screens.editTexts(convert).get(1), "666666");
        convert.findViewById(R.id.convert_txt).performClick();
        // With the right password the card asks for an address first: a MessageDialog whose
        // positive button opens the address list.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        ShadowDialog.getLatestDialog().findViewById(com.nj.baijiayun.module_common.R.id.positive_txt).performClick();
        Intent toAddresses = RouteSupport.nextStarted(convert);
        Activity addresses = RouteSupport.show(toAddresses);
        RecyclerView list = addresses.findViewById(com.baijiayun.erds.module_public.R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The chosen address goes back to the convert screen as its activity result; a second
        // dialog then confirms the redemption.
        shadowOf(convert).receiveResult(toAddresses, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        ShadowDialog.getLatestDialog().findViewById(com.nj.baijiayun.module_common.R.id.positive_txt).performClick();
        JsonObject card = server.state().find("learning_cards", "card_number", "CARD0002");
        waitFor(() -> card.get("user_id").getAsInt() == 1);
        // The redeemed card is bound to user 1 and to the chosen address, which has id 1.
        assertEquals(1, card.get("address_id").getAsInt());
    }

    /** With no plans a non-member sees the empty page; with several, the list, whose plan opens the store. */
    @Test
    public void aNonMemberSeesTheEmptyPageOrThePlanList() throws Exception {
        JsonObject plan = server.state().byId("vip_plans", 1);
        // With plan 1 removed the route leads a non-member to MemberEmptyActivity.
        server.state().remove("vip_plans", plan);
        Activity empty = RouteSupport.open(ARouter.getInstance().build("/user/membercenter"));
        assertEquals(MemberEmptyActivity.class, empty.getClass());

        server.state().insert("vip_plans", plan.deepCopy());
        // Two copies are added, the second renamed 超级会员, so the route leads to MemberListActivity
        // and the renamed plan can be clicked by name.
        server.state().insert("vip_plans", plan.deepCopy()).addProperty("classify_name", "超级会员");
        try {
            Activity list = RouteSupport.open(ARouter.getInstance().build("/user/membercenter"));
            assertEquals(MemberListActivity.class, list.getClass());
            Screens.clickText(list, "超级会员");
            Intent toStore = RouteSupport.nextStarted(list);
            assertEquals(MemberStoreActivity.class.getName(), toStore.getComponent().getClassName());
        } finally {
            while (server.state().rows("vip_plans").size() > 1) server.state().remove("vip_plans", server.state().rows("vip_plans").get(1));
        }
    }
}
