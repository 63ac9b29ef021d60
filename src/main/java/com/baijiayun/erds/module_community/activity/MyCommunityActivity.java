/*
 * A screen with two tabs, each holding a MyCommunityFragment inside a ViewPagerFragment and told
 * apart only by the type number it is given. initView builds the pager, the indicator and the
 * fragment list. registerListener attaches the back handling to the top bar. processLogic does
 * nothing, because the activity only hosts the tabs.
 */
package com.baijiayun.erds.module_community.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.fragment.MyCommunityFragment;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My community: two tabs, the topics I starred and those I took part in.
 */
@Route(path = "/community/mycommunity")
public class MyCommunityActivity extends BjyBaseActivity {
    /**
     * Type numbers given to the tab fragments; they only need to differ from each other.
     */
    public static final int TYPE_FAVORITES = 1;
    public static final int TYPE_PARTICIPATE = 2;
    /**
     * Set in initView and used in registerListener, so initView must run first or the listener
     * call meets null.
     */
    private TopBarView topBarView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_my_community);
        topBarView = getViewById(R.id.top_bar_view);
        ViewPager viewPager = getViewById(R.id.view_pager);
        ViewPagerIndicator indicator = getViewById(R.id.view_pager_indicator);
        indicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.common_shape_pager_indicator));
        List<Fragment> fragmentList = new ArrayList<>();
        // The order of adding sets the tab order, so favorites is page 0 and participate is page
        // 1.
        fragmentList.add(ViewPagerFragment.newInstance(TYPE_FAVORITES, MyCommunityFragment.class));
        fragmentList.add(ViewPagerFragment.newInstance(TYPE_PARTICIPATE, MyCommunityFragment.class));
        viewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragmentList));
        // The indicator follows this pager and starts on page 0, the favorites tab.
        indicator.setViewPager(viewPager, 0);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new MyCommunityBackListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }
}
