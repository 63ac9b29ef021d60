/*
 * Feeds an IndicatorViewPager from one list of items of type T; the subclass turns each item into
 * a tab title and a page fragment. setData copies the given items into the adapter's own list and
 * then notifies the pager. Later changes to the caller's list are not seen until the next setData,
 * and null gives an empty pager.
 */
package com.baijiayun.basic.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs and pages for an IndicatorViewPager from one list: each item gives a tab with its title and
 * a page with its fragment.
 */
public abstract class IndicatorAdapter<T> extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private final Context context;
    private final List<T> data = new ArrayList<>();

    public IndicatorAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    protected abstract Fragment getFragment(T data);

    protected abstract String getTitle(T data);

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled TextView is reused. Any other convertView is ignored and a new TextView is
        // made.
        TextView tab = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // The side padding is 12 dp converted to pixels; at density 2.0 this is 24 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        tab.setPadding(padding, 0, padding, 0);
        tab.setGravity(Gravity.CENTER);
        // The text size is in sp, so it follows the user's font scale.
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setText(getTitle(data.get(position)));
        return tab;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return getFragment(data.get(position));
    }
}
