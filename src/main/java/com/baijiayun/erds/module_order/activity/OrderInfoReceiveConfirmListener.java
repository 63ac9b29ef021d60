/*
 * On the dialog's positive button, asks the order-info presenter to mark the order received, then
 * dismisses the dialog passed in at construction.
 */
package com.baijiayun.erds.module_order.activity;

import com.baijiayun.erds.module_order.mvp.presenter.OrderInfoPresenter;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class OrderInfoReceiveConfirmListener implements MessageDialog.PositiveCallback {
    final OrderInfoActivity activity;
    final MessageDialog dialog;

    OrderInfoReceiveConfirmListener(OrderInfoActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onPositive() {
        ((OrderInfoPresenter) activity.mPresenter).receiveOrder();
        dialog.dismiss();
    }
}
