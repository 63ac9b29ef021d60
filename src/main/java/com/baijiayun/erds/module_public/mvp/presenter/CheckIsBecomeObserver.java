/*
 * Decides whether the user is already a promoter. A yes stores the promoter id on the shared
 * PromotionPresenter and loads the promotion info. Any other answer opens the agreement dialog. A
 * failure closes the loading view, shows the error and reports the failed load.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Whether the user is a promoter: shows the goods, or the agreement to become one.
 */
class CheckIsBecomeObserver extends BJYNetObserver<BaseResult<JsonObject>> {
    final PromotionPresenter presenter;

    CheckIsBecomeObserver(PromotionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV("加载中...");
    }

    @Override
    public void onSuccess(BaseResult<JsonObject> result) {
        presenter.mView.closeLoadV();
        // A reply with no data, no is_become key, or an is_become other than 1 all take the else
        // branch and show the agreement dialog.
        JsonObject data = result.getData();
        // is_become 1: already a promoter, whose id (deneralize_id) goes with every share.
        if (data != null && data.has("is_become") && data.get("is_become").getAsInt() == 1) {
            // deneralize_id is optional here; if it is missing, deneralizeId keeps its previous
            // value, and the info loads anyway.
            if (data.has("deneralize_id")) {
                presenter.deneralizeId = data.get("deneralize_id").getAsInt();
            }
            presenter.mView.loadPromotionInfo();
        } else {
            presenter.mView.showProtocolDialog();
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.getMessage());
        // failLoad comes after the toast, so the view learns that the page load failed and not
        // just that the message was shown.
        presenter.mView.failLoad();
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
