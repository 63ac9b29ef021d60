/*
 * Opens the balance screen through ARouter against the local API server, logged in as seeded user
 * 1, and checks what it shows and what each tap starts. Each test waits for the balance text
 * before acting, because the figures arrive from requests answered on other threads. A tap is
 * checked through the next started intent. For the protocol and the detail, that intent's screen
 * is also shown and its texts read.
 */
package com.baijiayun.erds.module_balance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.AppTestSupport;
import com.baijiayun.erds.module_balance.activity.AccountDetailActivity;
import com.baijiayun.erds.module_balance.activity.BalanceProtocolActivity;
import com.baijiayun.erds.module_order.activity.PayChargeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.host.Screens;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.module_course.RouteSupport.nextStarted;
import static com.baijiayun.erds.module_course.RouteSupport.open;
import static com.baijiayun.erds.module_course.RouteSupport.show;
import static com.baijiayun.erds.module_course.RouteSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The balance screen ("/balance/main" from the me tab): balance, recharge steps, protocol, history. */
@RunWith(RobolectricTestRunner.class)
public class BalanceScreensTest {

    /**
     * One server serves every test of the class and is started before any Application is made.
     */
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
        // Each test starts logged in again as user 1, whose token the server accepts.
        AppTestSupport.loggedInAs(1);
    }

    private static Activity balanceScreen() {
        Activity page = open(ARouter.getInstance().build("/balance/main"));
        // The balance text appears only once the server's answer is shown, so every test starts
        // from loaded data.
        waitForText(page, "500.00学币");
        return page;
    }

    /** The balance and the server's recharge steps are shown. */
    @Test
    public void showsBalanceAndRechargeSteps() {
        Activity page = balanceScreen();
        RecyclerView steps = page.findViewById(R.id.recyclerView);
        assertEquals(server.state().rows("charge_steps").size(), steps.getAdapter().getItemCount());
        // The screen shows 500.00, while its result intent carries 50000, a hundred times that
        // figure.
        assertEquals(50000, shadowOf(page).getResultIntent().getIntExtra("balance_remain", 0));
    }

    /** With the protocol ticked, "charge" opens the pay sheet for the first step. */
    @Test
    public void chargeOpensThePaySheetForTheChosenStep() {
        Activity page = balanceScreen();
        ((CheckBox) page.findViewById(R.id.cb_protocol)).setChecked(true);
        page.findViewById(R.id.tv_charge).performClick();
        Intent sheet = nextStarted(page);
        assertEquals(PayChargeActivity.class.getName(), sheet.getComponent().getClassName());
        // The first step's shopId, 1, reaches the pay sheet; the default of -1 would show a
        // missing extra.
        assertEquals(1, sheet.getIntExtra("shopId", -1));
    }

    /** The protocol shows both parties and the rules. */
    @Test
    public void protocolShowsPartiesAndRules() {
        Activity page = balanceScreen();
        page.findViewById(R.id.tv_protocol).performClick();
        Intent intent = nextStarted(page);
        assertEquals(BalanceProtocolActivity.class.getName(), intent.getComponent().getClassName());
        List<String> texts = Screens.allTexts(show(intent));
        assertTrue(texts.toString(), texts.contains("甲方：在线学堂"));
        // The rules text must match the server's balance_config record exactly.
        assertTrue(texts.contains(server.state().record("balance_config").get("balance_rules").getAsString()));
    }

    /** The top bar's "detail" lists the balance changes, signed. */
    @Test
    public void detailListsBalanceChanges() {
        Activity page = balanceScreen();
        ((TopBarView) page.findViewById(R.id.top_bar_view)).getRightTextView().performClick();
        Intent intent = nextStarted(page);
        assertEquals(AccountDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = show(intent);
        // The detail screen loads its list with its own request, so the entry is waited for before
        // its label is checked.
        waitForText(detail, "+ 500.00");
        assertTrue(Screens.allTexts(detail).contains("余额充值"));
    }
}
