/*
 * Asks for confirmation before cancelling an order from the order-info screen. The dialog is built
 * on the first click, stored on the activity and shown again on later clicks.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.erds.module_order.R;
import com.nj.baijiayun.module_common.widget.DialogFactory;

class OrderInfoCancelClickListener implements View.OnClickListener {
    final OrderInfoActivity activity;

    OrderInfoCancelClickListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Title, texts and the confirm callback are set only when the dialog is first created;
        // later clicks reuse that same instance.
        if (activity.cancelDialog == null) {

            activity.cancelDialog = DialogFactory.createSingleDialog(activity);
            activity.cancelDialog.setTitleRes(R.string.common_tip);
            activity.cancelDialog.setContentRes(R.string.order_cancel_tip);
            activity.cancelDialog.setPositiveTextRes(R.string.common_confirm);
            activity.cancelDialog.setNegativeTextRes(R.string.common_cancel);
            // The confirm listener reaches the activity and its cancelDialog through this
            // listener.
            activity.cancelDialog.setPositiveCallback(new OrderInfoCancelConfirmListener(this));
        }
        activity.cancelDialog.show();
    }
}
