/*
 * Handles the reply for one requested coupon page from CouponPresenter. The page number it carries
 * becomes the presenter's current page only after a successful reply, so a failed load-more asks
 * for the same page next time.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.erds.module_user.bean.CouponBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * One page of coupons: an empty first page shows the empty state, a full page allows loading more.
 */
class CouponListObserver extends BJYNetObserver<ListItemResult<CouponBean>> {
    final CouponPresenter presenter;
    /**
     * True when page 1 is loaded, so the view replaces its list instead of appending to it.
     */
    final boolean isRefresh;
    /**
     * Chooses between the full-page loading and error views and the lighter load-more handling.
     */
    final boolean showLoading;
    final int page;

    CouponListObserver(CouponPresenter presenter, boolean isRefresh, boolean showLoading, int page) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.showLoading = showLoading;
        this.page = page;
    }

    @Override
    public void onSuccess(ListItemResult<CouponBean> result) {
        List<CouponBean> list = result.getList();
        // Only a refresh with no items shows the empty state. An empty load-more page still
        // reaches dataSuccess, and loadFinish(false) ends loading more.
        if (isRefresh && (list == null || list.isEmpty())) {
            presenter.mView.showNoData();
            presenter.mView.loadFinish(false);
            return;
        }
        // This is set here and not before the request, so a failed load-more leaves mPage
        // unchanged.
        presenter.mPage = page;
        presenter.mView.dataSuccess(list, isRefresh);
        // With 10 items this passes true, so more may be loaded. With 7 items, or a null list, it
        // passes false.
        presenter.mView.loadFinish(list != null && list.size() >= CouponPresenter.PAGE_SIZE);
    }

    @Override
    public void onFail(ApiException e) {
        // With showLoading, the whole page shows the error state. Otherwise loadFinish(true) keeps
        // load-more possible and a toast shows the message.
        if (showLoading) {
            presenter.mView.showErrorData();
        } else {
            presenter.mView.loadFinish(true);
            presenter.mView.showToastMsg(e.getMessage());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onPreRequest() {
        if (showLoading) {
            presenter.mView.showLoadView();
        }
    }
}
