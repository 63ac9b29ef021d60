/*
 * Pager adapter serving a fixed list of fragments with a title for each position. Titles come from
 * the array when it is non-empty, else from titleList, else an empty string.
 */
package com.nj.baijiayun.module_common.template.multiTab;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;

public class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {


	private ArrayList<String> titleList;
	private ArrayList<Fragment> fragmentList;
	private String[] titleArray;

	public TabFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentArrayList, String[] titleArray) {
		super(fm);
		this.fragmentList = fragmentArrayList;
		this.titleArray = titleArray;
	}

	@Override
	public int getCount() {
		return fragmentList.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {

		// The array is read at the fragment's index, so it needs at least getCount() entries or
		// this throws.
		if (titleArray != null && titleArray.length > 0) {
			return titleArray[position];
		} else if (titleList != null && titleList.size() > 0) {
			return titleList.get(position);
		} else {
			return "";
		}
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
		// pages are rebuilt.
		return PagerAdapter.POSITION_NONE;
	}
}
