/*
 * One Robolectric test, logged in as user 1, checks the message centre. It shows a list of
 * categories whose rows carry each category's newest message, and a paged message list that a
 * category row opens. The category rows are laid out again on every poll because their content
 * arrives after the first layout. The paging part inserts ten copies of message 1 so category 1
 * spans more than one page. It then checks that the first load brings ten rows and a load-more
 * brings the rest.
 */
package com.baijiayun.erds.module_public;

import com.baijiayun.erds.AppTestSupport;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baijiayun.erds.module_public.activity.MessageNotifyActivity;
import com.baijiayun.erds.module_public.activity.NoticeActivity;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    @Before
    public void loggedIn() {
        AppTestSupport.loggedInAs(1);
    }

    /**
     * Returns the view with that id in the row's item view; the row must already be laid out, or
     * the holder is null.
     */
    private static TextView rowText(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void newestMessageShowsUnderItsCategoryAndOpensTheCategoryPaged() throws Exception {
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // the newest unread message of user 1 is the course reminder (category 2, the second row)
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return "课程提醒".equals(rowText(list, 1, R.id.tv_content).getText().toString());
        });
        assertEquals("课程提醒", rowText(list, 1, R.id.tv_content).getText().toString());

        // Row 0 opens category 1, with its title passed as an extra for the message list screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("系统通知", next.getStringExtra("title"));

        // The copies are added after the category screen loaded, so only the message list sees
        // them. The final assertion needs category 1 to hold more than ten messages, so message 1
        // is in that category.
        for (int i = 0; i < 10; i++) server.state().insert("messages", server.state().byId("messages", 1).deepCopy());
        MessageNotifyActivity messages = Robolectric.buildActivity(MessageNotifyActivity.class, next).setup().get();
        RecyclerView messageList = messages.findViewById(R.id.recyclerView);
        waitFor(() -> messageList.getAdapter().getItemCount() > 0);
        // The first load holds exactly ten rows while more exist, so a page holds ten.
        assertEquals(10, messageList.getAdapter().getItemCount());
        ((SmartRefreshLayout) messages.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> messageList.getAdapter().getItemCount() > 10);
        assertEquals(server.state().where("messages", m -> m.get("message_classify").getAsInt() == 1).size(),
                messageList.getAdapter().getItemCount());
    }
}
