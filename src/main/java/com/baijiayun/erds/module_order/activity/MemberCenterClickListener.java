/*
 * Opens the member-center route through ARouter on click as a plain start with no request code, so
 * no result returns to this screen.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class MemberCenterClickListener implements View.OnClickListener {
    final AgainOrderActivity activity;

    MemberCenterClickListener(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance()
                .build("/user/membercenter")
                .navigation();
    }
}
