package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.basic.mvp.BaseView;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * What the community requests share: a failure shows its message; nothing happens on subscribe,
 * before the request or on completion unless a callback says otherwise.
 */
abstract class CommunityCallback<T> extends BJYNetObserver<T> {
    final BaseView view;

    CommunityCallback(BaseView view) {
        this.view = view;
    }

    @Override
    public void onFail(ApiException e) {
        view.closeLoadV();
        view.showToastMsg(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onPreRequest() {
    }
}
