package com.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.widget.jptabbar.OnTabSelectListener;

/**
 * A bottom tab bar: one tab per title, each an icon over its title, in the selected or normal icon
 * and colour. A tap asks the listener's onInterruptSelect first; if it does not block, the linked
 * pager switches to that page. Paging the pager moves the selection too.
 */
public class JPTabBar extends LinearLayout {

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private int normalColor = Color.parseColor("#FF999999");
    private int selectedColor = Color.parseColor("#FF3478F6");
    private OnTabSelectListener tabListener;
    private ViewPager container;
    private int selectedIndex = -1;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... normalIcons) {
        this.normalIcons = normalIcons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... selectedIcons) {
        this.selectedIcons = selectedIcons;
        return this;
    }

    public JPTabBar setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public JPTabBar setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public void setTabListener(OnTabSelectListener tabListener) {
        this.tabListener = tabListener;
    }

    /** Builds the tabs from the titles and icons set before; the first tab starts selected. */
    public void generate() {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tab.addView(title);
            tab.setOnClickListener(new TabBarClickListener(this, i));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selectedIndex = -1;
        setSelectTab(0);
    }

    /** Links the pager: tab taps switch its page and its page changes select the tab. */
    public void setContainer(ViewPager viewPager) {
        container = viewPager;
        viewPager.addOnPageChangeListener(new TabBarPageChangeListener(this));
        setSelectTab(viewPager.getCurrentItem());
    }

    public int getSelectPosition() {
        return selectedIndex;
    }

    void onTabClicked(int index) {
        if (tabListener != null && tabListener.onInterruptSelect(index)) {
            return;
        }
        if (container != null) {
            container.setCurrentItem(index, false);
        }
        setSelectTab(index);
    }

    /** Shows the tab as selected and tells the listener when the selection changed. */
    public void setSelectTab(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        boolean changed = index != selectedIndex;
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == index;
            int[] icons = selected ? selectedIcons : normalIcons;
            if (i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectedColor : normalColor);
            tab.setSelected(selected);
        }
        if (changed && tabListener != null) {
            tabListener.onTabSelect(index);
        }
    }
}
