/*
 * Serves a replaceable list of fragments to a ViewPager, with an optional list of titles read by
 * position. A null fragment list becomes an empty one. setFragmentList swaps the list and notifies
 * the pager; getItemId and getItemPosition let the pager tell new fragments from old ones.
 */
package com.baijiayun.basic.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments, with optional tab titles in the same order.
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private final List<String> titles;

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        this(fm, fragmentList, null);
    }

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm);
        this.fragmentList = fragmentList == null ? new ArrayList<Fragment>() : fragmentList;
        this.titles = titles;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList == null ? new ArrayList<Fragment>() : fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id follows the fragment object rather than its slot, so a fragment moved to another
        // position keeps its id.
        return System.identityHashCode(fragmentList.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragmentList.indexOf(object);
        // A fragment no longer in the list reports POSITION_NONE, so the pager drops it after
        // notifyDataSetChanged; a fragment still present reports its new index.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list, or a title list shorter than the pages, the title is null instead of
        // an exception.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
