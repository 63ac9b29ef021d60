/*
 * Forwards a tap on the coupon image to the CouponLayout's click listener, passing the current
 * coupons. Both are read at click time, and taps are ignored while no listener is set.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import android.view.View;

class CouponImgClickListener implements View.OnClickListener {

    final CouponLayout couponLayout;

    CouponImgClickListener(CouponLayout couponLayout) {
        this.couponLayout = couponLayout;
    }

    @Override
    public void onClick(View v) {
        if (couponLayout.couponClickListener != null) {
            couponLayout.couponClickListener.onCouponClick(couponLayout.coupons);
        }
    }
}
