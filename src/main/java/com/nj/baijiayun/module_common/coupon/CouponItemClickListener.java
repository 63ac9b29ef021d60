/*
 * Turns a row tap in the coupon dialog into a selection callback, passing the position and the
 * bean from the dialog's coupon list.
 */
package com.nj.baijiayun.module_common.coupon;

import android.view.View;
import android.widget.AdapterView;

import com.nj.baijiayun.module_common.bean.CouponBean;

class CouponItemClickListener implements AdapterView.OnItemClickListener{
    private final CouponDialog dialog;

    CouponItemClickListener(CouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Already collected coupons can't be selected again
                if (!dialog.adapter.isCollected2(position) && dialog.selectListener != null) {
                    // The position indexes both the adapter and dialog.coupons, which setCoupons
                    // keeps as the same list.
                    dialog.selectListener.onCouponSelected(position, dialog.coupons.get(position));
                }

    }
}
