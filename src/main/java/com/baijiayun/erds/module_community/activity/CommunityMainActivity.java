/*
 * Hosts the community screen reached at route "/community/main". It has two ViewPager tabs, hot
 * and newest, switched by an indicator inside the top bar. initView builds the views that
 * registerListener later needs. registerListener attaches PublishTopicClickListener to the edit
 * icon and CommunityMainBackListener to the top bar. processLogic has nothing to do.
 */
package com.baijiayun.erds.module_community.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.fragment.CommunityHotFragment;
import com.baijiayun.erds.module_community.fragment.CommunityMainFragment;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/main")
public class CommunityMainActivity extends BjyBaseActivity {
    /**
     * Type values handed to the tab fragments: 1 for the hot tab and 2 for the newest tab.
     */
    public static final int TYPE_HOT = 1;
    public static final int TYPE_NEWEST = 2;

    private TopBarView topBarView;
    private ViewPagerIndicator viewPagerIndicator;
    private ViewPager viewPager;
    private ImageView editIv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_main);

        topBarView = getViewById(R.id.top_bar_view);
        // The indicator is looked up inside the top bar's custom centre view, not in the activity
        // layout.
        viewPagerIndicator = topBarView.getCenterCustomView().findViewById(R.id.view_pager_indicator);
        viewPager = getViewById(R.id.view_pager);
        List fragmentList = new ArrayList<>();
        // The order of adding fixes the tab positions: index 0 is hot and index 1 is newest. The
        // indicator below starts on index 0.
        fragmentList.add(ViewPagerFragment.newInstance(TYPE_HOT, CommunityHotFragment.class));
        fragmentList.add(ViewPagerFragment.newInstance(TYPE_NEWEST, CommunityMainFragment.class));
        viewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragmentList));
        viewPagerIndicator.setViewPager(viewPager, 0);

        editIv = getViewById(R.id.iv_edit);
    }

    @Override
    protected void registerListener() {
        editIv.setOnClickListener(new PublishTopicClickListener(this));
        topBarView.setListener(new CommunityMainBackListener(this));
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

}
