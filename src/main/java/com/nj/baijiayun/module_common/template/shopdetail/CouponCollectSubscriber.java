package com.nj.baijiayun.module_common.template.shopdetail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * A coupon collected: its row takes the is_can_get of the reply (0, no longer to be got, when the
 * reply has none) and so shows as collected.
 */
class CouponCollectSubscriber extends BJYNetObserver<BaseResult<JsonObject>> {
    final ShopDetailPresenter<?, ?> presenter;
    final int position;

    CouponCollectSubscriber(ShopDetailPresenter<?, ?> presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(BaseResult<JsonObject> result) {
        JsonObject data = result.getData();
        JsonElement state = data == null ? null : data.get("is_can_get");
        presenter.mView.handleCouponCollect(position, state == null ? 0 : state.getAsInt());
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
