/*
 * A form for entering or editing one address. processLogic passes any incoming EXTRA_ADDRESS to
 * the presenter. The presenter calls back showAddress to fill the fields, showAddressPick to open
 * an area picker, showFullAddress to show the picked area, and finishSave once saving is done.
 * finishSave returns the saved bean and echoes EXTRA_POSITION, so AddressActivity can update the
 * matching row. A picked contact fills the name and phone fields through onActivityResult. The
 * title bar, the contact row and the area text each get a listener object holding this activity.
 */
package com.baijiayun.erds.module_public.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.mvp.contract.AddressEditContact;
import com.baijiayun.erds.module_public.mvp.presenter.AddressEditPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.AreaPicker;

public class AddressEditActivity extends BjyMvpActivity<AddressEditContact.IAddressEditPresenter> implements AddressEditContact.IAddressEditView {

    /**
     * Intent keys shared with AddressActivity. The bean travels in both directions, while the
     * position is read at launch and echoed back on save.
     */
    public static final String EXTRA_ADDRESS = "extra_address";
    public static final String EXTRA_POSITION = "extra_position";
    EditText nameEt;
    EditText phoneEt;
    TextView addressTv;
    EditText detailAddressEt;
    /**
     * Package-private request code 2, matched in onActivityResult to handle the picked contact.
     */
    static final int REQ_CONTRACT = 1 << 1;
    private TopBarView mTopBarView;
    private LinearLayout contactLayout;

    @Override
    public void finishSave(AddressBean bean) {
        Intent data = new Intent();
        data.putExtra(EXTRA_ADDRESS, bean);
        // The position is copied only if the launcher sent one. A result without it reads as -1 in
        // AddressActivity, which then skips the in-place row update.
        int pos = getIntent().getIntExtra(EXTRA_POSITION, -1);
        if (pos != -1) {
            data.putExtra(EXTRA_POSITION, pos);
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_address_edit);
        StatusBarUtil.setStatusBarColor(this);
        mTopBarView = findViewById(R.id.topbarview);
        contactLayout = findViewById(R.id.ll_contact);
        nameEt = findViewById(R.id.et_name);
        phoneEt = findViewById(R.id.et_phone);
        detailAddressEt = findViewById(R.id.et_detail_address);
        addressTv = findViewById(R.id.tv_address);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked here; resultCode is not.
        if (requestCode == REQ_CONTRACT && data != null) {
            Uri uri = data.getData();
            String name = null;
            String phoneNum = null;
            String phoneContacts;
            Cursor cursor = null;
            ContentResolver contentResolver = getContentResolver();
            if (uri != null) {
                // Asks the returned contact URI for just the display name and phone number
                // columns.
                cursor = contentResolver.query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.DATA1}, null, null, null);
            }
            if (cursor != null) {
                // When the cursor has several rows, the name and number from the last row are the
                // ones kept.
                while (cursor.moveToNext()) {
                    name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    phoneNum = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                }
                cursor.close();
            }
            if (phoneNum != null) {
                // Dashes become spaces and then every space is removed, so 123-456 7890 becomes
                // 1234567890.
                phoneContacts = phoneNum.replaceAll("-", " ").replaceAll(" ", "");
            } else {
                phoneContacts = phoneNum;
            }
            // Both fields are overwritten even when nothing was found, which can leave them set to
            // null.
            nameEt.setText(name);
            phoneEt.setText(phoneContacts);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The extra is null when the launcher sent no address; the presenter receives the value
        // either way.
        AddressBean bean = getIntent().getParcelableExtra(EXTRA_ADDRESS);
        mPresenter.handleExtra(bean);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new AddressEditTitleBarListener(this));
        contactLayout.setOnClickListener(new AddressContactsClickListener(this));
        addressTv.setOnClickListener(new AddressPickClickListener(this));
    }

    @Override
    public void showAddress(AddressBean bean) {
        nameEt.setText(bean.getUser_name());
        phoneEt.setText(bean.getMobile());
        addressTv.setText(bean.getFullAddress());
        // The bean's consignee value fills the detail-address field.
        detailAddressEt.setText(bean.getConsignee());
    }

    @Override
    public void showAddressPick(String province, String city, String area) {
        // A new picker is made on each call, preset to the given province, city and area, and it
        // reports the choice through AddressPickedListener.
        AreaPicker areaPicker = DialogFactory.createPrimaryDialog(this);
        areaPicker.setArea(province, city, area);
        areaPicker.setOnAreaSelectedListener(new AddressPickedListener(this));
        areaPicker.showPicker();
    }

    @Override
    protected AddressEditContact.IAddressEditPresenter onCreatePresenter() {
        return new AddressEditPresenter(this);
    }

    @Override
    public void showFullAddress(String address) {
        addressTv.setText(address);
    }
}
