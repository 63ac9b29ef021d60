/*
 * On tap, asks at runtime for permission to read contacts for the address edit screen and hands
 * the grant result to ContactsPermissionConsumer.
 */
package com.baijiayun.erds.module_public.activity;

import android.Manifest;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

//地址编辑页面，调取通信录权限
class AddressContactsClickListener implements View.OnClickListener {
    final AddressEditActivity activity;

    AddressContactsClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        //权限处理
        new RxPermissions(activity).request(new String[]{Manifest.permission.READ_CONTACTS})
                .subscribe(new ContactsPermissionConsumer(this));
    }
}
