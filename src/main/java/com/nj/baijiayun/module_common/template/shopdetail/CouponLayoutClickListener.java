/*
 * Handles taps on the coupon layout by showing a collect dialog with the tapped coupon list, but
 * only when the login check passes.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import com.nj.baijiayun.module_common.bean.CouponBean;
import com.nj.baijiayun.module_common.coupon.CouponDialog;

import java.util.List;

class CouponLayoutClickListener implements CouponLayout.OnCouponClickListener {

  final DetailActivity activity;

  CouponLayoutClickListener(DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onCouponClick(List<CouponBean> couponBeans) {
    // If checkLogin returns false nothing is shown, and the list is not kept for a later tap.
    if (activity.checkLogin()) {
      // The dialog is built once and then reused; its coupon list is updated on every click.
      if (activity.mCollectCouponDialog == null) {
        CouponDialog dialog = new CouponDialog(activity);
        // Selections route through CouponCollectCallback, which holds this listener to reach the
        // activity.
        dialog.setOnCouponSelectListener(new CouponCollectCallback(this));
        activity.mCollectCouponDialog = dialog;
      }
      activity.mCollectCouponDialog.setCoupons(couponBeans);
      activity.mCollectCouponDialog.show();
    }
  }
}
