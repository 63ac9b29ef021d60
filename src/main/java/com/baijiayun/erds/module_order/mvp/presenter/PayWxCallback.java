/*
 * Handles the WeChat prepay answer for an order.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.erds.module_order.bean.WxPayWrapper;
import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * The WeChat prepay answer, handed to the screen to pay.
 */
class PayWxCallback extends OrderCallback<BaseResult<WxPayWrapper>> {
    final PayOrderPresenter presenter;

    PayWxCallback(PayOrderPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<WxPayWrapper> result) {
        // The wrapper's inner response carries the prepay payload, and the screen passes it to
        // WeChat.
        presenter.mView.SuccessWx(result.getData().getResponse());
    }
}
