/*
 * Robolectric tests drive the address list and address edit screens against a local API server
 * that is started once for the class and read back through server.state(). Before each test, user
 * 1 is logged in. Each test builds an activity with setup(), acts on its views, and then uses
 * waitFor to wait for the asynchronous server round trip. Assertions cover both the screen and the
 * stored records. The list helper is the shared entry to the address list, and tests change server
 * records (a copied address, a delete, an edit, the user's token) as they go.
 */
package com.baijiayun.erds.module_public;

import com.baijiayun.erds.AppTestSupport;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_course.RouteSupport;
import com.baijiayun.erds.module_public.activity.AddressActivity;
import com.baijiayun.erds.module_public.activity.AddressEditActivity;
import com.baijiayun.erds.module_public.adapter.AddressAdapter;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.address.bean.AddressBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import standin.host.Screens;

import static com.baijiayun.erds.AppTestSupport.server;
import static com.baijiayun.erds.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    /**
     * Runs once for the class, so every test here talks to the same server instance and the
     * records it holds.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    /**
     * Runs before each test so the screens send user 1's session; addressesOfUser1 and the
     * default-address check are written for that user.
     */
    @Before
    public void loggedIn() {
        AppTestSupport.loggedInAs(1);
    }

    /**
     * Filters the server's stored addresses to user_id 1, giving the row count the list screen is
     * expected to show for the logged-in user.
     */
    private static List<JsonObject> addressesOfUser1() {
        return server.state().where("addresses", a -> a.get("user_id").getAsInt() == 1);
    }

    /**
     * Waits until the adapter holds at least one row, then measures and lays out the RecyclerView
     * at 1080x1920. Without a layout pass no view holders are bound and
     * findViewHolderForAdapterPosition returns null. It only returns once the list has a row, so
     * it suits users with at least one address.
     */
    private static RecyclerView list(AddressActivity activity) throws Exception {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        waitFor(() -> recyclerView.getAdapter().getItemCount() > 0);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    /** An address added in 上海市 is saved with its region ids and reads as names. */
    @Test
    public void addedAddressIsSavedWithItsRegionIds() throws Exception {
        // Built with no intent extras; the record it saves is later found by the phone number
        // typed below.
        AddressEditActivity activity = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("李雷");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13911112222");
        ((EditText) activity.findViewById(R.id.et_detail_address)).setText("中山路88号");
        // what the area picker hands over: names and ids of province, city and district
        activity.mPresenter.handleAddressPicked("上海市", "310000", "上海市", "310100", "黄浦区", "310101");
        ((TopBarView) activity.findViewById(R.id.topbarview)).getRightTextView().performClick();
        // Saving goes through the server, and the screen finishes only after the answer, so
        // asserting earlier would race the request.
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The record is found by the phone typed above. The detail text is expected under
        // consignee, and the district id passed to handleAddressPicked under region_lv3_id.
        JsonObject saved = server.state().find("addresses", "mobile", "13911112222");
        assertEquals("中山路88号", saved.get("consignee").getAsString());
        assertEquals("310101", saved.get("region_lv3_id").getAsString());
        // A fresh list screen reloads from the server, so the row text shows what came back:
        // province, city and district names joined, then a space and the detail address.
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class).setup().get();
        list(addresses);
        assertTrue(Screens.texts(addresses).contains("上海市上海市黄浦区 中山路88号"));
    }

    @Test
    public void listShowsTheAddressesAndPicksOneForAnOrder() throws Exception {
        // The select_address extra turns the list into a picker: tapping a row finishes the screen
        // with that address in the result under "address".
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class,
                new Intent().putExtra("select_address", "anyString")).setup().get();
        RecyclerView recyclerView = list(activity);
        assertEquals(addressesOfUser1().size(), recyclerView.getAdapter().getItemCount());

        recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(activity.isFinishing());
        AddressBean picked = shadowOf(activity).getResultIntent().getParcelableExtra("address");
        // Row 0 must be the server's default address (is_default 1) for the ids to match, so the
        // list is expected to put the default first.
        JsonObject defaultAddress = server.state().find("addresses", "is_default", 1);
        assertEquals(defaultAddress.get("id").getAsInt(), picked.getId());
    }

    @Test
    public void deleteAndSetDefaultReachTheServer() throws Exception {
        // Copies address 1 with is_default 0 so a second, non-default row exists; it is inserted
        // before the list screen is built, so the first load includes it.
        JsonObject second = server.state().byId("addresses", 1).deepCopy();
        second.addProperty("is_default", 0);
        server.state().insert("addresses", second);
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView recyclerView = list(activity);
        int count = recyclerView.getAdapter().getItemCount();
        // The id is taken from the adapter's row 1 rather than from the copy, since row order is
        // the screen's.
        int secondId = ((AddressAdapter) recyclerView.getAdapter()).getItem(1).getId();

        // Tapping the default control sends a request; the server record flips to is_default 1
        // only when that request lands, hence the wait.
        recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_default).performClick();
        waitFor(() -> server.state().byId("addresses", secondId).get("is_default").getAsInt() == 1);
        assertEquals(1, server.state().byId("addresses", secondId).get("is_default").getAsInt());

        // Delete asks for confirmation first; the latest dialog is that confirmation, and its
        // positive button sends the request.
        recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.nj.baijiayun.module_common.R.id.positive_txt).performClick();
        // The adapter drops a row only after the server answers, so the wait ends at count - 1
        // rows; byId then returns null for the removed record.
        waitFor(() -> recyclerView.getAdapter().getItemCount() == count - 1);

        assertEquals(count - 1, recyclerView.getAdapter().getItemCount());
        assertNull(server.state().byId("addresses", secondId));
    }

    /** A failed load shows the error, and a tap on it loads the list again. */
    @Test
    public void aFailedLoadShowsTheErrorAndATapRetries() throws Exception {
        // Changes user 1's remember_token on the server away from the session's value, so the
        // first load fails and the retry text appears.
        server.state().byId("users", 1).addProperty("remember_token", "expired");
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        waitFor(() -> Screens.texts(activity).contains("加载失败，点击重试"));
        // Restores the token before tapping, so the reload triggered by the tap succeeds and fills
        // the list.
        server.state().byId("users", 1).addProperty("remember_token", "test1");
        Screens.clickText(activity, "加载失败，点击重试");
        assertEquals(addressesOfUser1().size(), list(activity).getAdapter().getItemCount());
    }

    /** An edited address takes its name and phone from a picked contact, is saved, and its row shows it. */
    @Test
    public void anEditedAddressTakesAContactAndReplacesItsRow() throws Exception {
        // Granted up front so picking a contact is not stopped by a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView recyclerView = list(activity);
        recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit).performClick();
        // The edit button starts the edit screen; its captured intent builds that screen, so it
        // arrives with the extras the list put in.
        Intent toEdit = shadowOf(activity).getNextStartedActivity();
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, toEdit).setup().get();
        edit.findViewById(R.id.ll_contact).performClick();
        // The contact row starts a picker whose result the test supplies itself: a RoboCursor
        // registered for the URI the result points at, holding one row of display name and number.
        Intent pick = RouteSupport.nextStarted(edit);
        RoboCursor contact = new RoboCursor();
        contact.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.DATA1));
        contact.setResults(new Object[][]{{"韩梅梅", "139-0000 1111"}});
        shadowOf(edit.getContentResolver()).setCursor(Uri.parse("content://com.android.contacts/data/5"), contact);
        // The picked number 139-0000 1111 is later saved as 13900001111, so the dash and space are
        // removed before saving.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/5")));
        ((TopBarView) edit.findViewById(R.id.topbarview)).getRightTextView().performClick();
        waitFor(edit::isFinishing);

        // The edited record is id 1, so row 0 of the list is address 1 here.
        JsonObject saved = server.state().byId("addresses", 1);
        assertEquals("韩梅梅", saved.get("user_name").getAsString());
        assertEquals("13900001111", saved.get("mobile").getAsString());
        // The list only learns of the edit through its activity result, so the edit screen's
        // result intent is handed back by hand with the intent it was started with. A fresh layout
        // then binds the replaced row.
        shadowOf(activity).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);
        assertTrue(Screens.texts(activity).contains("韩梅梅"));
    }
}
