/*
 * Starts payment for the order number when the pay button is clicked, picking the presenter call
 * from currentPayType.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.erds.module_order.mvp.presenter.PayOrderPresenter;

class PayOrderPayClickListener implements View.OnClickListener {
    final PayOrderActivity activity;

    PayOrderPayClickListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // "1" pays by wx and "2" by zfb; any other value, such as the "3" balance option, pays
        // from balance and also passes the order price.
        if (activity.currentPayType.equals("1")) {
            ((PayOrderPresenter) activity.mPresenter).payWx(activity.orderNum);
        } else if (activity.currentPayType.equals("2")) {
            ((PayOrderPresenter) activity.mPresenter).payZfb(activity.orderNum);
        } else {
            ((PayOrderPresenter) activity.mPresenter).payBalance(activity.orderNum, activity.orderPrice);
        }
    }
}
