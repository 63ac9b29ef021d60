/*
 * Title bar listener that closes PayOrderActivity on one action.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

/**
 * 标题栏监听
 */

class PayOrderTitleBarListener implements TopBarView.OnTitleBarListener {
    final PayOrderActivity activity;

    PayOrderTitleBarListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only an action value of 2 finishes the activity; any other action is ignored.
        if (action == 2)
            activity.finish();
    }
}
