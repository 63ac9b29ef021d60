/*
 * Passes share info to the page that asked for it. There is one constructor for
 * NewsDetailPresenter and one for PromotionPresenter, and each sets one field and nulls the other.
 * Both callbacks then branch on which one is present. A failure shows the error as a toast on that
 * page.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Hands the share info of a news article or a promoted good to its page, which opens the share
 * panel.
 */
class ShareInfoObserver extends BJYNetObserver<BaseResult<ShareInfo>> {
    /**
     * This field is non-null only when the NewsDetailPresenter constructor was used.
     */
    private final NewsDetailPresenter newsPresenter;
    /**
     * This field is non-null only when the PromotionPresenter constructor was used.
     */
    private final PromotionPresenter promotionPresenter;

    ShareInfoObserver(NewsDetailPresenter presenter) {
        newsPresenter = presenter;
        promotionPresenter = null;
    }

    ShareInfoObserver(PromotionPresenter presenter) {
        newsPresenter = null;
        promotionPresenter = presenter;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(BaseResult<ShareInfo> result) {
        // The null check picks the presenter that the constructor set, and the else branch relies
        // on the other one being present.
        if (newsPresenter != null) {
            // The data is passed as it is, with no null check here.
            newsPresenter.mView.share(result.getData());
        } else {
            promotionPresenter.mView.share(result.getData());
        }
    }

    @Override
    public void onFail(ApiException e) {
        if (newsPresenter != null) {
            newsPresenter.mView.showToastMsg(e.getMessage());
        } else {
            promotionPresenter.mView.showToastMsg(e.getMessage());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
