/*
 * Handles the Alipay payment answer for an order.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.erds.module_order.bean.ZfbPayBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * The Alipay order string, handed to the screen to pay.
 */
class PayZfbCallback extends OrderCallback<BaseResult<ZfbPayBean>> {
    final PayOrderPresenter presenter;

    PayZfbCallback(PayOrderPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<ZfbPayBean> result) {
        // The bean goes to the screen unchanged, and the screen passes it to Alipay.
        presenter.mView.SuccessZfb(result.getData());
    }
}
