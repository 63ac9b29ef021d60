/*
 * Handles the reply for the promotion agreement request. The text of a successful reply is not
 * used; only a failure reaches the view, as a toast of the error message.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Reply of the agreement page request (the page itself is shown in a WebView).
 */
class PromotionProtocolObserver extends BJYNetObserver<String> {
    final PromotionPresenter presenter;

    PromotionProtocolObserver(PromotionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {

    }

    /**
     * The returned string is ignored, so success changes nothing on screen.
     */
    @Override
    public void onSuccess(String result) {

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
