/*
 * Turns the reply of the bought-library request into calls on the presenter's view. It shows a
 * loading view before the request, the list on success, the empty page when the list is null or
 * empty, and the shared failure display on error.
 */
package com.baijiayun.erds.module_library.presenter;

import com.baijiayun.erds.module_library.bean.MyLibraryBean;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * My bought library items, all at once; none shows the empty page.
 */
class MyLibraryObserver extends BJYNetObserver<ListResult<MyLibraryBean>> {
    final MyLibraryPresenter presenter;

    MyLibraryObserver(MyLibraryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ListResult<MyLibraryBean> result) {
        List<MyLibraryBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            // A null list counts as empty too.
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list);
        }
    }

    @Override
    public void onFail(ApiException e) {
        // ObserverStates decides how the failure appears on the view.
        ObserverStates.showFail(presenter.mView, e);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    /**
     * Nothing is needed on completion, since onSuccess and onFail already set the view.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
