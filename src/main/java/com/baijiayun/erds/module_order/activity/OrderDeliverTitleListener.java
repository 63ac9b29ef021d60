/*
 * Treats every top-bar click on the delivery screen as a back press, whatever the action code or
 * extra passed.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class OrderDeliverTitleListener implements TopBarView.OnTitleBarListener {
    final OrderDeliverActivity activity;

    OrderDeliverTitleListener(OrderDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
