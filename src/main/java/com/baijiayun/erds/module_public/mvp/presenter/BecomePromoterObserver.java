/*
 * Handles the reply to becoming a promoter. It stores the promoter id returned by the server on
 * the shared PromotionPresenter, then asks the view to load the promotion info.
 * CheckIsBecomeObserver writes the same deneralizeId field.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * The user accepted the agreement and is now a promoter.
 */
class BecomePromoterObserver extends BJYNetObserver<BaseResult<JsonObject>> {
    final PromotionPresenter presenter;

    BecomePromoterObserver(PromotionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(BaseResult<JsonObject> result) {
        JsonObject data = result.getData();
        // The id is read only when there is data and it has a deneralize_id key. Otherwise
        // deneralizeId keeps its previous value, and loadPromotionInfo still runs either way.
        if (data != null && data.has("deneralize_id")) {
            presenter.deneralizeId = data.get("deneralize_id").getAsInt();
        }
        presenter.mView.loadPromotionInfo();
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
