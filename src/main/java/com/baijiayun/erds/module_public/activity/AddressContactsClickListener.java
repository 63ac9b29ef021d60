package com.baijiayun.erds.module_public.activity;

import android.Manifest;
import android.view.View;

//地址编辑页面，调取通信录权限
class AddressContactsClickListener implements View.OnClickListener {
    private final AddressEditActivity activity;

    AddressContactsClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }
    /**
     * Asks for the READ_CONTACTS runtime permission on every tap. The result is handled by the
     * object built from this listener.
     */
    @Override
    public void onClick(View v) {
        //权限处理
        new c.h.a.e_2(activity).b(new String[]{Manifest.permission.READ_CONTACTS})
                .b(new AsyncTaskThreadFactory(this));
    }
}
