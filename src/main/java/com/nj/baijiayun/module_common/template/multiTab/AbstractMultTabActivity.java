/*
 * Base activity for a screen whose tabs switch between fragments in a pager under a top bar.
 * onCreate sets the common layout, then runs initView, registerListener and processLogic in that
 * order. initView finds the views, asks the subclass for titles and fragments, calls the
 * onTabsInit hook, then builds a TabFragmentPagerAdapter from both and links the tab strip to the
 * pager, so titles must line up with fragments by index. The top bar text comes from
 * getTitleResId.
 */
package com.nj.baijiayun.module_common.template.multiTab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.utils.ScreenUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.app.TabLayoutHelper;

import java.util.ArrayList;

public abstract class AbstractMultTabActivity extends BaseActivity {

	TabLayout tabLayout;
	ViewPager viewPager;
	TopBarView topBarView;
	public ArrayList<Fragment> fragments;
	private String[] titles;
	private TabFragmentPagerAdapter pagerAdapter;

	@Override
	protected void initView(Bundle savedInstanceState) {
		tabLayout = findViewById(R.id.tabLayout);
		viewPager = findViewById(R.id.vp);
		topBarView = findViewById(R.id.topBarView);
		fragments = new ArrayList<>();
		titles = getTitles();
		fragments = getFragments();
		onTabsInit();
		pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setTabMode(TabLayout.MODE_FIXED);
		tabLayout.setupWithViewPager(viewPager);
		topBarView.getCenterTextView().setText(getString(getTitleResId()));

		TabLayoutHelper.selectTabDelayed(tabLayout, ScreenUtils.getScreenWidth());

	}

	protected abstract int getTitleResId();

	/**
	 * Empty hook that runs after titles and fragments are fetched but before the adapter is built,
	 * so a subclass can still change the fragments list here.
	 */
	public void onTabsInit() {

	}

	@Override
	protected void registerListener() {

	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_activity_mult_tab);
		initView(savedInstanceState);
		registerListener();
		processLogic(savedInstanceState);
	}

	public abstract String[] getTitles();

	public abstract ArrayList<Fragment> getFragments();


	@Override
	protected void processLogic(Bundle savedInstanceState) {
	}

}
