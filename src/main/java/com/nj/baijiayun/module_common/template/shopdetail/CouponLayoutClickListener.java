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
    if (activity.checkLogin()) {
      // The dialog is built once and then reused, so later clicks show the first coupon list even
      // if couponBeans has changed.
      if (activity.mCollectCouponDialog == null) {
        CouponDialog dialog = new CouponDialog(activity);
        dialog.setCoupons(couponBeans);
        dialog.setOnCouponSelectListener(new CouponCollectCallback(this));
        activity.mCollectCouponDialog = dialog;
      }
      activity.mCollectCouponDialog.show();
    }
  }
}
