/*
 * Opens the address page through ARouter with a select_address flag, started for a result on the
 * again-order activity under request code 23.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class AddressSelectClickListener implements View.OnClickListener {
    final AgainOrderActivity activity;

    AddressSelectClickListener(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance()
                .build("/public/address")
                .withString("select_address", "anyString")
                .navigation(activity, 23);
    }
}
