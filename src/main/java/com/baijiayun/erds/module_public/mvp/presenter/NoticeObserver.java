/*
 * Handles the reply for the newest notice. If the reply has data, its message goes to the notice
 * view; if the data is null, nothing happens; on failure the view shows its error state.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.erds.module_public.bean.NewestNoticeBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Hands the newest message to the notice list.
 */
class NoticeObserver extends BJYNetObserver<BaseResult<NewestNoticeBean>> {
    final NoticePresenter presenter;

    NoticeObserver(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(BaseResult<NewestNoticeBean> result) {
        // With null data no call reaches the view, so whatever was shown before stays.
        if (result.getData() != null) {
            presenter.mView.dataSuccess(result.getData().getMessage());
        }
    }

    @Override
    public void onFail(ApiException e) {
        // The exception is not used; every failure leads to the same error state.
        presenter.mView.showErrorData();
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
