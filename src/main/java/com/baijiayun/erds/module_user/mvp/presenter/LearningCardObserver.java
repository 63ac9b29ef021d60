/*
 * Shows the user's learning cards fetched by LearningCardPresenter. A full-page loading view comes
 * first, then the list, the empty state when the data is null or empty, or the error state on
 * failure.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.erds.module_user.bean.LearningCardBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

class LearningCardObserver extends BJYNetObserver<BaseResult<List<LearningCardBean>>> {
    final LearningCardPresenter presenter;

    LearningCardObserver(LearningCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<List<LearningCardBean>> result) {
        if (result.getData() == null || result.getData().isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(result.getData());
        }
    }

    @Override
    public void onFail(ApiException e) {
        // On failure only the error state is shown; the server's message is not displayed.
        presenter.mView.showErrorData();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onPreRequest() {
        // This uses the full-page loading view, not the showLoadV dialog used for saves and
        // orders.
        presenter.mView.showLoadView();
    }
}
