/*
 * Forwards a click to the order-info presenter's handleShopClick, reaching it through a cast of
 * the activity's mPresenter field.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.erds.module_order.mvp.presenter.OrderInfoPresenter;

class OrderInfoShopClickListener implements View.OnClickListener {
    final OrderInfoActivity activity;

    OrderInfoShopClickListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((OrderInfoPresenter) activity.mPresenter).handleShopClick();
    }
}
