/*
 * On confirm, asks the order-info presenter to cancel the order, then dismisses the cancel dialog
 * stored on the activity by the parent click listener.
 */
package com.baijiayun.erds.module_order.activity;

import com.baijiayun.erds.module_order.mvp.presenter.OrderInfoPresenter;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class OrderInfoCancelConfirmListener implements MessageDialog.PositiveCallback {
    final OrderInfoCancelClickListener parent;

    OrderInfoCancelConfirmListener(OrderInfoCancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPositive() {
        ((OrderInfoPresenter) parent.activity.mPresenter).cancelOrder();
        parent.activity.cancelDialog.dismiss();
    }
}
