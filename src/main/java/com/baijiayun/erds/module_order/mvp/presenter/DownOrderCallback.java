/*
 * Handles the server's answer to placing an order from the confirm page.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * The placed order (a list of one): paid at once when free, else on to the pay screen.
 */
class DownOrderCallback extends OrderCallback<BaseResult<JsonElement>> {
    final AgainOrderPresenter presenter;
    /**
     * The product id and type are only passed on to payFinished, so the view knows which product
     * was bought.
     */
    final int id;
    final int type;

    DownOrderCallback(AgainOrderPresenter presenter, int id, int type) {
        super(presenter.mView);
        this.presenter = presenter;
        this.id = id;
        this.type = type;
    }

    @Override
    public void onSuccess(BaseResult<JsonElement> result) {
        // The data is a JSON array, and its first element is the order just placed.
        JsonObject order = result.getData().getAsJsonArray().get(0).getAsJsonObject();
        // An is_pay value of 1 means the server has already settled the order, so there is nothing
        // left to pay.
        if (order.get("is_pay").getAsInt() == 1) {
            presenter.mView.payFinished(id, type);
        } else {
            // Any other is_pay value sends the order number, the price read as an int and the shop
            // type read as a string to the pay screen.
            presenter.mView.startPayActivity(order.get("order_number").getAsString(), order.get("price").getAsInt(),
                    order.get("shop_type").getAsString());
        }
    }
}
