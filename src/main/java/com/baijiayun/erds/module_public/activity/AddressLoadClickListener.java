/*
 * Asks the activity's presenter to fetch the address list again each time the attached view is
 * clicked.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

class AddressLoadClickListener implements View.OnClickListener {
    final AddressActivity activity;

    AddressLoadClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.getAddressList();
    }
}
