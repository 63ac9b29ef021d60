/*
 * Opens the book screens through ARouter against the local API server, logged in as user 1, and
 * checks texts and the intents that taps start. home and detail wait for loaded text before a test
 * acts. grid lays the list out by hand, so its view holders exist for clicking. Buying and group
 * actions are checked by the extras on the confirm page intent. The last test first inserts a
 * running group into the server's state.
 */
package com.baijiayun.erds.module_books;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_books.activity.BooksListMainActivity;
import com.baijiayun.erds.module_books.activity.BooksSearchActivity;
import com.baijiayun.erds.module_course.RouteSupport;
import com.baijiayun.erds.module_order.activity.AgainOrderActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.host.Screens;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.open;
import static com.baijiayun.erds.module_course.RouteSupport.show;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The books: home ("/books/main" from the home entry), lists, search, detail ("/books/detail"), buying. */
@RunWith(RobolectricTestRunner.class)
public class BooksScreensTest {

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

    private static Activity home() {
        Activity page = open(ARouter.getInstance().build("/books/main"));
        // Waits for the item text with 6, which comes from the server, so the page is filled
        // before a test uses it.
        waitForText(page, "图书6");
        return page;
    }

    private static Activity detail(int id) {
        // The id is sent as the int extra extra_id; the page counts as ready once the name text
        // built from that id shows.
        Activity page = open(ARouter.getInstance().build("/books/detail").withInt("extra_id", id));
        waitForText(page, "图书" + id);
        return page;
    }

    private static RecyclerView grid(Activity page) {
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its view holders;
        // without a layout, findViewHolderForAdapterPosition finds none.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /** The home shows the classifies and the books. */
    @Test
    public void homeShowsClassifiesAndBooks() {
        List<String> texts = Screens.allTexts(home());
        // The text list is the failure message, so a miss shows what the screen held.
        assertTrue(texts.toString(), texts.contains("教辅") && texts.contains("课外读物") && texts.contains("图书1"));
    }

    /** A classify opens the book list on its tab, with only its books. */
    @Test
    public void classifyOpensItsBookList() {
        Activity page = home();
        // Position 1 is the second classify in the grid.
        grid(page).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = nextStarted(page);
        assertEquals(BooksListMainActivity.class.getName(), intent.getComponent().getClassName());
        Activity list = show(intent);
        waitForText(list, "图书4");
        // The list shows item 4 and not item 1, so it holds only the chosen classify's books.
        assertFalse(Screens.texts(list).contains("图书1"));
    }

    /** Searching a name lists the books that hold it. */
    @Test
    public void searchListsMatchingBooks() {
        Activity page = home();
        page.findViewById(R.id.search_layout).performClick();
        Activity search = show(nextStarted(page));
        assertEquals(BooksSearchActivity.class, search.getClass());
        ((EditText) search.findViewById(com.nj.baijiayun.module_common.R.id.search_edit)).setText("图书5");
        search.findViewById(com.nj.baijiayun.module_common.R.id.search_txt).performClick();
        waitForText(search, "图书5");
        // The query is item 5's full text, and item 4 must not appear among the results.
        assertFalse(Screens.allTexts(search).contains("图书4"));
    }

    /** The detail shows name, abstract and stock; an empty stock is drawn disabled. */
    @Test
    public void detailShowsBookAndStock() {
        List<String> texts = Screens.allTexts(detail(2));
        assertTrue(texts.toString(), texts.contains("图书2的简介。") && texts.contains("10"));
        // A second detail page, for item 6, is opened in the same test; its stock count view must
        // be disabled.
        Activity empty = detail(6);
        assertFalse(empty.findViewById(R.id.store_count_txt).isEnabled());
    }

    /** Buying opens the confirm page for the book, with an address. */
    @Test
    public void buyOpensTheConfirmPage() {
        Activity page = detail(2);
        page.findViewById(com.nj.baijiayun.module_common.R.id.tv_buy).performClick();
        Intent intent = nextStarted(page);
        assertEquals(AgainOrderActivity.class.getName(), intent.getComponent().getClassName());
        // The confirm intent carries shop type 3, shop id 2 and need_address true.
        assertEquals(3, intent.getIntExtra("shop_type", 0));
        assertEquals(2, intent.getIntExtra("shop_id", 0));
        assertTrue(intent.getBooleanExtra("need_address", false));
    }

    /** Launching a group buy opens the confirm page in group mode. */
    @Test
    public void launchingAGroupOpensTheConfirmPageAsAGroupBuy() {
        Activity page = detail(1);
        ((TextView) ReflectionHelpers.getField(page, "mGroupBuyTv")).performClick();
        Intent intent = nextStarted(page);
        assertEquals(AgainOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getIntExtra("shop_spell_id", 0) > 0);
        // shop_group_id must be present as 0, not the default -1, and shop_spell_id positive for a
        // launched group.
        assertEquals(0, intent.getIntExtra("shop_group_id", -1));
    }

    /** A running group of the book is joined from the detail page, whose confirm page reads 参加拼团. */
    @Test
    public void aRunningGroupIsJoinedFromTheDetail() {
        // Inserts a running group for book 1, started by user 2 with one of two places left.
        // insert returns the row with its assigned id, which the confirm intent must carry.
        JsonObject group = server.state().insert("spell_groups", new Gson().fromJson("{table:'books',item_id:1,"
                + "create_user_id:2,user_nickname:'学员小李',avatar:'',start_time:1797379200,end_time:2112825600,"
                + "total_user_num:2,residue_num:1,members:[{user_id:2,user_nickname:'学员小李',avatar:''}]}", JsonObject.class));
        Activity page = detail(1);
        // The running group is found on the detail page by its starter's nickname and joined.
        RouteSupport.joinGroupOf(page, "学员小李");
        Intent intent = nextStarted(page);
        assertEquals(group.get("id").getAsInt(), intent.getIntExtra("shop_group_id", 0));
        waitForText(show(intent), "参加拼团");
    }
}
