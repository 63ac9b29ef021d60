/*
 * Shows coupons as four CouponFragment pages in a ViewPager with a tab indicator, reachable
 * through the /user/coupon route. Views and pages are built in initView, and the top bar listener
 * is attached in registerListener; processLogic is empty.
 */
package com.baijiayun.erds.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.fragment.CouponFragment;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/coupon")
public class CouponActivity extends BjyBaseActivity {

    private TopBarView mTopBarView;
    private ViewPager mViewPager;
    private ViewPagerIndicator mPagerIndicator;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_coupon);
        mTopBarView = getViewById(R.id.topbarview);
        mViewPager = getViewById(R.id.viewpager);
        // With a limit of 2 on each side, pages 0 to 2 stay attached while on page 0, and all four
        // stay attached once the user reaches page 1 or 2.
        mViewPager.setOffscreenPageLimit(2);
        mPagerIndicator = getViewById(R.id.view_pager_indicator);
        mPagerIndicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.common_shape_pager_indicator));
        List<Fragment> list = new ArrayList<>();
        // The fragments receive -1, 0, 1 and 2 in that order, and their pager positions follow
        // this list order.
        list.add(CouponFragment.newInstance(-1));
        list.add(CouponFragment.newInstance(0));
        list.add(CouponFragment.newInstance(1));
        list.add(CouponFragment.newInstance(2));
        mViewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), list));
        // The indicator is bound after the adapter is set, so it can read the pages, and it starts
        // on page 0.
        mPagerIndicator.setViewPager(mViewPager, 0);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new CouponTitleBarListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

}
