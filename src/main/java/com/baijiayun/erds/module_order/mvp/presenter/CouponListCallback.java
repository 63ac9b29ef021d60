/*
 * Handles the coupon lookup for the order being confirmed.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.erds.module_order.bean.CouponInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * The user's coupons for the order: kept for the picker, their counts shown.
 */
class CouponListCallback extends OrderCallback<BaseResult<CouponInfoBean>> {
    final AgainOrderPresenter presenter;

    CouponListCallback(AgainOrderPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<CouponInfoBean> result) {
        // Kept on the presenter so the coupon picker can list the coupons later without another
        // request.
        presenter.mCouponInfo = result.getData();
        // The two counts are the sizes of the usable and unusable lists; three usable and two
        // unusable coupons give showCouponInfo(3, 2).
        presenter.mView.showCouponInfo(result.getData().getIs_can__use().size(), result.getData().getIs_notcan_use().size());
    }
}
