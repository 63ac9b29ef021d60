package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.basic.mvp.BaseView;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * What the order requests share: a failure shows its message; nothing happens before the request,
 * on subscribe or on completion unless a callback says otherwise.
 */
abstract class OrderCallback<T> extends BJYNetObserver<T> {
    final BaseView view;

    OrderCallback(BaseView view) {
        this.view = view;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onFail(ApiException e) {
        view.closeLoadV();
        view.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
