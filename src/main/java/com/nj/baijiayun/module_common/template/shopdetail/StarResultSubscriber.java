package com.nj.baijiayun.module_common.template.shopdetail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * The reply of a star toggle: data.is_collect 1 means the product is now starred. The page also
 * returns RESULT_OK so a favourites list that opened it reloads.
 */
class StarResultSubscriber extends BJYNetObserver<BaseResult<JsonObject>> {
    final ShopDetailPresenter<?, ?> presenter;

    StarResultSubscriber(ShopDetailPresenter<?, ?> presenter) {
        this.presenter = presenter;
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
        JsonElement collect = data == null ? null : data.get("is_collect");
        presenter.mView.showStarResult(collect != null && collect.getAsInt() == 1);
        presenter.mView.postResult();
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
