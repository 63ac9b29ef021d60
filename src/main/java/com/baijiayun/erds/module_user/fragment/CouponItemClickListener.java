package com.baijiayun.erds.module_user.fragment;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_user.bean.CouponBean;

class CouponItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<CouponBean> {
    final CouponFragment fragment;

    CouponItemClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every tap opens /main/mainlayout on tabPosition 1. The clicked index, view and coupon are
     * not used.
     */
    @Override
    public void onItemClick(int i, View view, CouponBean couponBean) {
        c.a.a.a.d.a_2 mArouter = c.a.a.a.e.a_2.b().a("/main/mainlayout");
        mArouter.a("tabPosition", 1);
        mArouter.s();
    }
}
