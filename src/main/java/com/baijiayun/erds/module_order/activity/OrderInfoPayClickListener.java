/*
 * Hands a pay click straight to the order-info presenter's handlePayClick, reaching it through a
 * cast of the activity's mPresenter.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.erds.module_order.mvp.presenter.OrderInfoPresenter;

class OrderInfoPayClickListener implements View.OnClickListener {
    final OrderInfoActivity activity;

    OrderInfoPayClickListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((OrderInfoPresenter) activity.mPresenter).handlePayClick();
    }
}
