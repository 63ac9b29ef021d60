/*
 * Handles the answer to placing a recharge order on the pay screen.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.google.gson.JsonElement;
import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * A recharge order placed (a list of one): paid with the chosen app, 1 WeChat, 2 Alipay.
 */
class DownloadOrderCallback extends OrderCallback<BaseResult<JsonElement>> {
    final PayOrderPresenter presenter;
    final String payType;

    DownloadOrderCallback(PayOrderPresenter presenter, String payType) {
        super(presenter.mView);
        this.presenter = presenter;
        this.payType = payType;
    }

    @Override
    public void onSuccess(BaseResult<JsonElement> result) {
        // The order number comes from the first element of the JSON array in the data.
        String orderNumber = result.getData().getAsJsonArray().get(0).getAsJsonObject().get("order_number").getAsString();
        // Only the exact string "1" selects WeChat; any other value, null included, falls through
        // to Alipay.
        if ("1".equals(payType)) {
            presenter.payWx(orderNumber);
        } else {
            presenter.payZfb(orderNumber);
        }
    }
}
