/*
 * Handles the share-info reply for a product detail page. Success passes the reply's data
 * unchanged to the page's share method, and failure shows the error message as a toast. No loading
 * view is shown.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Hands the product's share info to the page, which opens the share sheet.
 */
class ShareInfoSubscriber extends BJYNetObserver<BaseResult<ShareInfo>> {
    final ShopDetailPresenter<?, ?> presenter;

    ShareInfoSubscriber(ShopDetailPresenter<?, ?> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(BaseResult<ShareInfo> result) {
        // No check is made on getData(), so share receives its value even when that value is null.
        presenter.mView.share(result.getData());
    }

    @Override
    public void onFail(ApiException e) {
        // The exception's message is shown as it is, with no state page, so the detail page stays
        // on screen.
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
