/*
 * Pairs a paging container of fragments with a bottom tab bar, both inflated from one layout. The
 * appearance setters return this so they can be chained, and each hands its value to the tab bar.
 * setFragments copies the list it is given. setup then generates the tabs, attaches a fragment
 * adapter, selects the start page, sets the off-screen limit and links the tab bar to the pager;
 * it reads fragments.size(), so setFragments must have run first. selectPage can hand a Bundle to
 * a fragment before switching to its page.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.baijiayun.basic.adapter.ViewPageAdapter;
import com.baijiayun.basic.widget.JPTabBar;
import com.baijiayun.basic.widget.MyViewPager;
import com.baijiayun.basic.widget.jptabbar.OnTabSelectListener;
import com.nj.baijiayun.module_common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:底部有个View
 */

public class BottomBarView extends LinearLayout {


    private MyViewPager viewPager;
    private JPTabBar tabBar;

    private View contentView;
    private List<Fragment> fragments;


    public BottomBarView(Context context) {
        this(context, null);
    }

    private void initViews() {
        // Inflating with this as root attaches the layout and returns this view, so contentView is
        // the view itself.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottombar_view, this);
        viewPager = contentView.findViewById(R.id.main_vp);
        tabBar = contentView.findViewById(R.id.tabbar);

    }

    //切换viewPage的当前页
    private void setVp(int itemId) {
        viewPager.setCurrentItem(itemId);
    }


    public BottomBarView setSelectedColor(int selectedColor) {
        tabBar.setSelectedColor(selectedColor);
        return this;
    }


    //设置Tabbar监听
    public void setBottomLister(OnTabSelectListener onTabSelectListener) {
        tabBar.setTabListener(onTabSelectListener);

    }


    public BottomBarView(Context context, @Nullable AttributeSet attrs) {
        // Every constructor ends in the three-argument one, which inflates the views, so tabBar
        // and viewPager exist before any setter runs.
        this(context, attrs, 0);
    }

    public BottomBarView setSelectedIcons(int... selectedIconIds) {
        tabBar.setSelectedIcons(selectedIconIds);
        return this;
    }


    public BottomBarView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();

    }

    public BottomBarView setFragments(List<Fragment> fragments) {
        // A new list is made, so later changes to the caller's list do not reach the pager.
        this.fragments = new ArrayList<>();
        this.fragments.addAll(fragments);
        return this;
    }

    public BottomBarView setNormalColor(int normalColor) {
        tabBar.setNormalColor(normalColor);
        return this;
    }

    public BottomBarView setNormalIcons(int... normalIconIds) {
        tabBar.setNormalIcons(normalIconIds);
        return this;
    }

    public BottomBarView setTitles(String... titles) {
        tabBar.setTitles(titles);
        return this;
    }

    public void setup(FragmentManager fragmentManager, int defaultPosition) {
        tabBar.generate();
        viewPager.setAdapter(new ViewPageAdapter(fragmentManager, fragments));
        viewPager.setCurrentItem(defaultPosition);
        viewPager.setOffscreenPageLimit(fragments.size());
        tabBar.setContainer(viewPager);
    }

    /**
     * 选择页面，更新数据
     */
    public void selectPage(int page, Bundle bundle) {
        // Arguments are replaced only when a bundle is given; a null bundle just switches the
        // page. page must be a valid index into fragments.
        if (bundle != null)
            fragments.get(page).setArguments(bundle);
        setVp(page);
    }
}
