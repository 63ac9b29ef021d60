/*
 * Drives the community activities under Robolectric against the server that AppTestSupport starts,
 * logged in as user 1, and checks both what the screens show and what the server stored. Each
 * screen is built from the intent the previous one started, so navigation is tested through real
 * intents. The tests change shared server state by inserting topics or comments and by joining or
 * leaving groups. The member and in helpers read that state back by looking for user id 1 in a
 * row's JSON array. Inserted rows are removed in finally blocks, and waitFor polls because screens
 * load their data asynchronously.
 */
package com.baijiayun.erds.module_community;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_course.RouteSupport;
import com.baijiayun.erds.module_community.activity.CommunityMainActivity;
import com.baijiayun.erds.module_community.activity.GroupInfoActivity;
import com.baijiayun.erds.module_community.activity.GroupListActivity;
import com.baijiayun.erds.module_community.activity.GroupTopicActivity;
import com.baijiayun.erds.module_community.activity.MyCommunityActivity;
import com.baijiayun.erds.module_community.activity.MyGroupListActivity;
import com.baijiayun.erds.module_community.activity.TopicDetailActivity;
import com.baijiayun.erds.module_community.activity.TopicPublishActivity;
import com.baijiayun.erds.module_community.bean.CommunityMessageBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.nj.baijiayun.module_common.widget.dialog.ShareDialog;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.host.Screens;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community screens against the stand-in server, logged in as user 1 (a member of group 2,
 * 英语角, who starred topic 2).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityScreensTest {

    /**
     * Started once for the whole class, before any activity is built, because every screen loads
     * its data from this server.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    /**
     * Stopped only after the last test, so all tests share one server and whatever state earlier
     * tests left behind.
     */
    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /**
     * Runs before each test, so the member and in helpers, which look for id 1, match the
     * logged-in user.
     */
    @Before
    public void loggedIn() {
        AppTestSupport.loggedInAs(1);
    }

    /**
     * Reads the server's state rather than the screen, so it proves the join or leave reached the
     * server; unlike in, it expects the group row and its members array to exist.
     */
    private static boolean member(int groupId) {
        return server.state().byId("groups", groupId).getAsJsonArray("members").contains(new JsonPrimitive(1));
    }

    /**
     * A topic that lacks the named array, such as "stars" or "likes", counts as not containing
     * user 1 rather than failing.
     */
    private static boolean in(int topicId, String list) {
        JsonArray users = server.state().byId("topics", topicId).getAsJsonArray(list);
        return users != null && users.contains(new JsonPrimitive(1));
    }

    @Test
    public void theHomeShowsHotGroupsAndTopicsAndPagesTheNewest() throws Exception {
        // The hot tab lists groups 英语角 and 高考交流群 but not 数学爱好者, which shows the home filters hot
        // groups rather than listing all of them.
        CommunityMainActivity main = Robolectric.buildActivity(CommunityMainActivity.class).setup().get();
        waitFor(() -> Screens.texts(main).contains("英语角"));
        assertTrue(Screens.texts(main).contains("高考交流群"));
        assertFalse(Screens.texts(main).contains("数学爱好者"));
        assertTrue(Screens.texts(main).contains("语文阅读怎么提分？"));

        // Ten copies of topic 1 give the newest list more than one page: the first refresh shows
        // 10 rows, and loading more adds the remaining 2, for 12.
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            JsonObject t = server.state().byId("topics", 1).deepCopy();
            t.addProperty("title", "新话题" + i);
            added.add(server.state().insert("topics", t));
        }
        // The finally block removes the copies even when an assertion fails, so the other tests
        // see only the seeded topics.
        try {
            ViewPager pager = main.findViewById(R.id.view_pager);
            pager.setCurrentItem(1);
            SmartRefreshLayout newest = pager.getChildAt(1).findViewById(R.id.refreshLayout);
            RecyclerView list = newest.findViewById(R.id.recyclerView);
            // Refreshing after the inserts makes the first page include the new topics.
            newest.autoRefresh();
            waitFor(() -> list.getAdapter().getItemCount() == 10);
            assertEquals(10, list.getAdapter().getItemCount());
            newest.autoLoadMore();
            waitFor(() -> list.getAdapter().getItemCount() == 12);
            assertEquals(12, list.getAdapter().getItemCount());
        } finally {
            for (JsonObject t : added) server.state().remove("topics", t);
        }
    }

    @Test
    public void aGroupJoinedFromTheListShowsJoinedListsItsMembersAndIsLeftAfterConfirming() throws Exception {
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        waitFor(() -> Screens.texts(groups).contains("高考交流群"));
        // User 1 already belongs to 英语角, so once 高考交流群 is joined, two rows read 已加入.
        Screens.clickText(groups, "加入");
        waitFor(() -> member(1));
        assertTrue(member(1));
        waitFor(() -> Collections.frequency(Screens.texts(groups), "已加入") == 2);
        assertEquals(2, Collections.frequency(Screens.texts(groups), "已加入"));

        Screens.clickText(groups, "高考交流群");
        // The tap only starts an intent, so the group page is built from that intent by hand.
        Intent toGroup = shadowOf(groups).getNextStartedActivity();
        GroupTopicActivity group = Robolectric.buildActivity(GroupTopicActivity.class, toGroup).setup().get();
        waitFor(() -> Screens.texts(group).contains("语文阅读怎么提分？"));
        // The members screen is opened through the presenter, and only after its mDetailBean field
        // has loaded.
        waitFor(() -> ReflectionHelpers.getField(group.mPresenter, "mDetailBean") != null);
        group.mPresenter.handleAllUserClick();
        Intent toMembers = shadowOf(group).getNextStartedActivity();
        GroupInfoActivity members = Robolectric.buildActivity(GroupInfoActivity.class, toMembers).setup().get();
        RecyclerView grid = members.findViewById(R.id.recyclerView);
        // Group 1 lists two members now that user 1 has joined it.
        assertEquals(2, grid.getAdapter().getItemCount());

        // Back on the list, tapping 已加入 asks for confirmation, and the dialog's positive button
        // leaves group 1.
        Screens.clickText(groups, "已加入");
        ShadowDialog.getLatestDialog().findViewById(com.nj.baijiayun.module_common.R.id.positive_txt).performClick();
        waitFor(() -> !member(1));
        assertFalse(member(1));
    }

    @Test
    public void aGroupLeftFromMyGroupsLeavesTheList() throws Exception {
        MyGroupListActivity mine = Robolectric.buildActivity(MyGroupListActivity.class).setup().get();
        waitFor(() -> Screens.texts(mine).contains("英语角"));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // Only the row whose name reads 英语角 gets its join button tapped; the other visible rows
        // are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if ("英语角".contentEquals(name.getText())) list.getChildAt(i).findViewById(R.id.tv_join).performClick();
        }
        // Leaving takes effect only after the confirmation dialog's positive button is tapped.
        ShadowDialog.getLatestDialog().findViewById(com.nj.baijiayun.module_common.R.id.positive_txt).performClick();
        waitFor(() -> !member(2));
        assertFalse(member(2));
        // Once the server drops the membership, the screen removes the group from my groups.
        waitFor(() -> !Screens.texts(mine).contains("英语角"));
        assertFalse(Screens.texts(mine).contains("英语角"));
    }

    @Test
    public void aTopicIsCommentedStarredAndLiked() throws Exception {
        // Ten copies of comment 1 make topic 1's comments overflow the first page of ten.
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            added.add(server.state().insert("topic_comments", server.state().byId("topic_comments", 1).deepCopy()));
        }
        Intent intent = new Intent().putExtra(TopicDetailActivity.EXTRA_TOPIC_ID, 1);
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        waitFor(() -> Screens.texts(topic).contains("语文阅读怎么提分？"));
        RecyclerView comments = topic.findViewById(R.id.recyclerView);
        try {
            // the comments come ten a page; the end of the page loads the next one
            int all = server.state().where("topic_comments", c -> c.get("topic_id").getAsInt() == 1).size();
            waitFor(() -> comments.getAdapter().getItemCount() == 10);
            ((SmartRefreshLayout) topic.findViewById(R.id.refreshLayout)).autoLoadMore();
            waitFor(() -> comments.getAdapter().getItemCount() == all);
            assertEquals(all, comments.getAdapter().getItemCount());
        } finally {
            for (JsonObject c : added) server.state().remove("topic_comments", c);
        }

        // The first edit text on the topic page is the comment box, and send_txt posts what is
        // typed in it.
        Screens.type(topic, Screens.editTexts(topic).get(0), "多读多练");
        topic.findViewById(R.id.send_txt).performClick();
        waitFor(() -> !server.state().where("topic_comments", c -> "多读多练".equals(c.get("content").getAsString())).isEmpty());
        // After the post, the list is compared with a fresh server count, which now includes the
        // new comment.
        int onTopic = server.state().where("topic_comments", c -> c.get("topic_id").getAsInt() == 1).size();
        waitFor(() -> comments.getAdapter().getItemCount() == onTopic);
        assertEquals(onTopic, comments.getAdapter().getItemCount());

        // Starring and liking are each checked on the topic's stars and likes arrays on the
        // server.
        Screens.clickText(topic, "收藏");
        waitFor(() -> in(1, "stars"));
        assertTrue(in(1, "stars"));
        topic.findViewById(R.id.tv_like).performClick();
        waitFor(() -> in(1, "likes"));
        assertTrue(in(1, "likes"));
    }

    @Test
    public void myCommunityListsStarredAndParticipatedTopicsAndOpensOne() throws Exception {
        // The first tab lists the topic user 1 starred; the second tab, selected next, lists the
        // topic user 1 took part in.
        MyCommunityActivity my = Robolectric.buildActivity(MyCommunityActivity.class).setup().get();
        waitFor(() -> Screens.texts(my).contains("每天练习口语的打卡"));
        ((ViewPager) my.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> Screens.texts(my).contains("语文阅读怎么提分？"));
        Screens.clickText(my, "语文阅读怎么提分？");
        // The tap must start TopicDetailActivity for topic 1; the default 0 makes a missing extra
        // fail the check.
        Intent toTopic = RouteSupport.nextStarted(my);
        assertEquals(TopicDetailActivity.class.getName(), toTopic.getComponent().getClassName());
        assertEquals(1, toTopic.getIntExtra(TopicDetailActivity.EXTRA_TOPIC_ID, 0));
    }

    @Test
    public void thePublishPagePicksAPictureForItsForm() throws Exception {
        // Storage permissions are granted up front so the chooser can offer its sources without
        // prompting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class).setup().get();
        WebView page = (WebView) ((ViewGroup) publish.findViewById(R.id.rl_web_container)).getChildAt(0);
        // The page loads the question form with the logged-in user's token in the query.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("api/app/addQuestionPage?token=zywxtest1"));

        // A one-element array holds the chooser's result, because the callback lambda cannot
        // assign a local variable.
        Uri[][] chosen = new Uri[1][];
        // Calls the chooser as the web page would; the activity answers with a dialog that lists
        // the picture sources.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> chosen[0] = uris, null);
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(com.nj.baijiayun.module_common.R.id.recyclerView);
        // Measuring and laying out the list creates its view holders; position 1 is the gallery,
        // which starts ACTION_GET_CONTENT.
        sources.measure(0, 0);
        sources.layout(0, 0, 1080, 400);
        sources.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pick = shadowOf(publish).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The gallery's result is passed to the callback, so the picked uri becomes the form's
        // file.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(picture, chosen[0][0]);

        // Taking a picture needs the camera permission and an activity that resolves
        // ACTION_IMAGE_CAPTURE, so a fake camera is registered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Camera";
        shadowOf(publish.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> chosen[0] = uris, null);
        // Position 0 is the camera source.
        sources.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent shoot = shadowOf(publish).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.getAction());
        // The camera returns no data, so the chosen file must be the one the intent named in
        // EXTRA_OUTPUT; the two are compared by scheme and last path segment.
        shadowOf(publish).receiveResult(shoot, Activity.RESULT_OK, null);
        Uri photo = shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("file", chosen[0][0].getScheme());
        assertEquals(photo.getLastPathSegment(), chosen[0][0].getLastPathSegment());
    }

    /** The publish page's form, posted as a browser would, makes a topic that the home and its group list; the page then closes. */
    @Test
    public void aTopicPostedOnThePublishPageIsListedAndThePageCloses() throws Exception {
        TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class).setup().get();
        WebView page = (WebView) ((ViewGroup) publish.findViewById(R.id.rl_web_container)).getChildAt(0);
        // Fetches the form HTML over HTTP from the URL the WebView loaded, as a browser would.
        String form = read(new URL(shadowOf(page).getLastLoadedUrl()).openConnection());
        assertTrue(form, form.contains("<option value=\"2\">英语角</option>"));
        // The form's action URL and its hidden token are pulled from the HTML, so the post goes
        // where the form itself points.
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(form);
        Matcher token = Pattern.compile("name=\"token\" value=\"([^\"]+)\"").matcher(form);
        assertTrue(action.find() && token.find());
        HttpURLConnection post = (HttpURLConnection) new URL(action.group(1)).openConnection();
        // Redirects are not followed, so the 303 status and its Location header can be checked.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        // The body is form-encoded: title and content are URL-encoded as UTF-8, and group_id 2 is
        // 英语角.
        post.getOutputStream().write(("token=" + token.group(1) + "&title=" + URLEncoder.encode("口语打卡第二天", "UTF-8")
                + "&content=" + URLEncoder.encode("又练了半小时。", "UTF-8") + "&group_id=2").getBytes(StandardCharsets.UTF_8));
        assertEquals(303, post.getResponseCode());
        JsonObject topic = server.state().find("topics", "title", "口语打卡第二天");
        try {
            assertEquals(1, topic.get("user_id").getAsInt());
            List<CommunityMessageBean> heard = new ArrayList<>();
            // The subscription is made before the Location URL is handed to the WebViewClient,
            // which is expected to post a CommunityMessageBean and close the page.
            RxBus.getInstanceBus().registerRxBus(this, CommunityMessageBean.class, heard::add);
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, post.getHeaderField("Location"));
            waitFor(() -> !heard.isEmpty());
            // Unsubscribing stops later events from being added to heard after the first one is
            // checked.
            RxBus.getInstanceBus().unSubscribe(this);
            assertTrue(publish.isFinishing());
            assertEquals(2, heard.get(0).getType());

            // The new topic must appear both on a freshly built home and on 英语角's own page.
            CommunityMainActivity main = Robolectric.buildActivity(CommunityMainActivity.class).setup().get();
            waitFor(() -> Screens.allTexts(main).contains("口语打卡第二天"));
            assertTrue(Screens.allTexts(main).contains("口语打卡第二天"));
            GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
            waitFor(() -> Screens.texts(groups).contains("英语角"));
            Screens.clickText(groups, "英语角");
            GroupTopicActivity group = Robolectric.buildActivity(GroupTopicActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
            waitFor(() -> Screens.allTexts(group).contains("口语打卡第二天"));
            assertTrue(Screens.allTexts(group).contains("口语打卡第二天"));
        } finally {
            server.state().remove("topics", topic);
        }
    }

    /**
     * Reads the whole response body as UTF-8, and try-with-resources closes the stream even when
     * reading fails.
     */
    private static String read(URLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** An empty comment is refused; a tapped comment gets the reply; the topic is shared through the platform sheet. */
    @Test
    public void aCommentIsAnsweredAndTheTopicShared() throws Exception {
        Intent intent = new Intent().putExtra(TopicDetailActivity.EXTRA_TOPIC_ID, 1);
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        RecyclerView comments = topic.findViewById(R.id.recyclerView);
        waitFor(() -> Screens.texts(topic).contains("语文阅读怎么提分？") && comments.getAdapter().getItemCount() > 0);
        // Sending with the comment box empty shows the community_comment_empty toast instead of
        // posting.
        topic.findViewById(R.id.send_txt).performClick();
        assertEquals(topic.getString(R.string.community_comment_empty), ShadowToast.getTextOfLatestToast());

        // Without measure and layout no view holders exist; the loop finds the row whose content
        // is 多读多练。 and would fail if no such row were laid out.
        comments.measure(0, 0);
        comments.layout(0, 0, 1080, 1920);
        int row = 0;
        while (!"多读多练。".contentEquals(((TextView) comments.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.tv_content)).getText())) {
            row++;
        }
        // Tapping a comment makes the next send a reply, which the server stores with comment_id
        // 1.
        comments.findViewHolderForAdapterPosition(row).itemView.performClick();
        Screens.type(topic, topic.findViewById(R.id.comment_edit), "同意");
        topic.findViewById(R.id.send_txt).performClick();
        waitFor(() -> server.state().find("topic_comments", "content", "同意") != null);
        assertEquals(1, server.state().find("topic_comments", "content", "同意").get("comment_id").getAsInt());

        // Sharing asks the server for share data for id 1 with type 5 and then shows the
        // ShareDialog.
        topic.findViewById(R.id.iv_share).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(server.requests().contains("GET api/app/share/share_id=1/type=5"));
    }

    /** A group's page joins the group, leaves it after confirming, and opens the publish page. */
    @Test
    public void aGroupsPageJoinsLeavesAndPublishes() throws Exception {
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        waitFor(() -> Screens.texts(groups).contains("数学爱好者"));
        // 数学爱好者 is group 3, which user 1 has not joined.
        Screens.clickText(groups, "数学爱好者");
        GroupTopicActivity group = Robolectric.buildActivity(GroupTopicActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        TextView join = group.findViewById(R.id.tv_join);
        // the join button acts on the group's detail, which the page loads first
        waitFor(() -> ReflectionHelpers.getField(group.mPresenter, "mGroupInfo") != null);
        join.performClick();
        waitFor(() -> member(3));
        assertTrue(member(3));
        // The button's text turns to 已加入 once joined, and the next tap on it asks to leave.
        waitFor(() -> "已加入".contentEquals(join.getText()));
        join.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.nj.baijiayun.module_common.R.id.positive_txt).performClick();
        waitFor(() -> !member(3));
        assertFalse(member(3));

        // The edit icon starts the publish page.
        group.findViewById(R.id.iv_edit).performClick();
        assertEquals(TopicPublishActivity.class.getName(), shadowOf(group).getNextStartedActivity().getComponent().getClassName());
    }
}
