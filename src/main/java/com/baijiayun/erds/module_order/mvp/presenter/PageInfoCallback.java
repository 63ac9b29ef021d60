/*
 * Handles the product load for the order confirm page.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.erds.module_order.bean.ShopInfoBean;
import com.nj.baijiayun.module_common.bean.InfoResult;
import com.nj.baijiayun.module_common.http.exception.ApiException;

/**
 * The confirm page's product: its block, prices and group, then the coupons for it.
 */
class PageInfoCallback extends OrderCallback<InfoResult<ShopInfoBean>> {
    final AgainOrderPresenter presenter;
    final int type;

    PageInfoCallback(AgainOrderPresenter presenter, int type) {
        super(presenter.mView);
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(InfoResult<ShopInfoBean> result) {
        ShopInfoBean info = result.getData();
        // Kept on the presenter so later steps on the confirm page can read the product.
        presenter.mShopInfo = info;
        // The type chooses the product block: 3 shows books, 4 shows library, and any other value,
        // for example 1, shows the course block.
        if (type == 3) {
            presenter.mView.showBooksContent(info);
        } else if (type == 4) {
            presenter.mView.showLibraryContent(info);
        } else {
            presenter.mView.showCourseContent(info);
        }
        // The shared content is drawn after the type-specific block, whichever block that is.
        presenter.mView.showContent(info);
        // The group members and head count are shown only for a group-buy product.
        if (info.isSpell()) {
            presenter.mView.showGroupInfo(info.getUserList(), info.getUser_num());
        }
        // The coupons are requested only after the product has loaded, so a failed product load
        // never starts a coupon lookup.
        presenter.getCouponList(type);
    }

    @Override
    public void onFail(ApiException e) {
        super.onFail(e);
        // After the parent's message, the page is put into its failed-load state.
        presenter.mView.loadingFail();
    }
}
