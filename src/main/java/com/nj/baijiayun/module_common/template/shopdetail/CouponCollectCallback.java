/*
 * Passes a coupon picked in the collect dialog, with its list position, on to the detail
 * presenter.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import com.nj.baijiayun.module_common.bean.CouponBean;
import com.nj.baijiayun.module_common.coupon.CouponDialog;

class CouponCollectCallback implements CouponDialog.OnCouponSelectListener {

  final CouponLayoutClickListener outer;

  CouponCollectCallback(CouponLayoutClickListener couponLayoutClickListener) {
    outer = couponLayoutClickListener;
  }

  /**
   * The activity's presenter is cast to ShopDetailPresenter, so it must be one or a
   * ClassCastException is thrown.
   */
  @Override
  public void onCouponSelected(int position, CouponBean bean) {
    ((ShopDetailPresenter) outer.activity.mPresenter).handleCouponCollect(position, bean);
  }
}
