/*
 * Shows the user's orders as five swipeable tabs under a top bar, reached through the
 * /order/orderlist route. Each tab is a ViewPagerFragment that hosts an OrderListFragment created
 * with its own index, and CommonPagerAdapter supplies those fragments to the ViewPager. The
 * indicator follows the pager, and the top bar's actions go to OrderMainTitleListener.
 */
package com.baijiayun.erds.module_order.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.fragment.OrderListFragment;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/orderlist")
public class OrderMainActivity extends BjyBaseActivity {
    private TopBarView order_tb;
    private ViewPager mViewPager;
    private ViewPagerIndicator mViewPagerIndicator;
    private List<Fragment> mFragments;
    private CommonPagerAdapter courseListTabAdapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.order_main_activity);
        order_tb = getViewById(R.id.order_tb);
        mViewPager = getViewById(R.id.viewpager);
        mViewPagerIndicator = getViewById(R.id.view_pager_indicator);
        mFragments = new ArrayList<>();
        // Tabs are built in display order with the indices 0, 1, 8, 7 and 3, each paired with the
        // OrderListFragment class.
        mFragments.add(ViewPagerFragment.newInstance(0, getFragmentClazz()));
        mFragments.add(ViewPagerFragment.newInstance(1, getFragmentClazz()));
        mFragments.add(ViewPagerFragment.newInstance(8, getFragmentClazz()));
        mFragments.add(ViewPagerFragment.newInstance(7, getFragmentClazz()));
        mFragments.add(ViewPagerFragment.newInstance(3, getFragmentClazz()));
        courseListTabAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        // The offscreen limit equals the tab count, 5, so every tab stays loaded while the user
        // swipes.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPagerIndicator.setViewPager(mViewPager, 0);
        mViewPager.setAdapter(courseListTabAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The title bar listener is attached in processLogic; registerListener adds nothing.
        order_tb.setListener(new OrderMainTitleListener(this));
    }

    @Override
    protected void registerListener() {

    }

    private Class<OrderListFragment> getFragmentClazz() {
        return OrderListFragment.class;
    }

}
