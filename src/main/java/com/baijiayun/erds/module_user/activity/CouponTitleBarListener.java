/*
 * Sends every title bar click on the coupon screen to onBackPressed, whatever the action value or
 * extra text.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class CouponTitleBarListener implements TopBarView.OnTitleBarListener {

    CouponTitleBarListener(CouponActivity activity) {
        this.activity = activity;
    }

    final CouponActivity activity;

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
