/*
 * Opens the main screen at tab position 1 whenever any coupon is clicked. The index, view and
 * CouponBean are ignored, so every coupon leads to the same place.
 */
package com.baijiayun.erds.module_user.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_user.bean.CouponBean;

class CouponItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<CouponBean> {
    final CouponFragment fragment;

    CouponItemClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int i, View view, CouponBean couponBean) {
        Postcard mArouter = ARouter.getInstance().build("/main/mainlayout");
        mArouter.withInt("tabPosition", 1);
        mArouter.navigation();
    }
}
