/*
 * Builds a vertical head of two children: a frame holding a caller's top view with an optional
 * back button over its corner, and below it a fixed-height tab row bound to a ViewPager. Setters
 * return this so calls chain. setBackEnable and setTopLayout may come in either order, since
 * replacing the top view puts an existing back button back on top.
 */
package com.baijiayun.basic.widget.coorinator;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baijiayun.basic.R;

/**
 * A detail page's head: a custom top view over a row of tabs that follow a ViewPager. With back
 * enabled a back button sits over the top view's corner.
 */
public class CoordinatorTabLayout extends LinearLayout {

    private final FrameLayout topContainer;
    private final TabLayout tabLayout;
    /**
     * Null while back is off; setBackEnable(true) creates it once, and setBackEnable(false)
     * removes it and clears this field.
     */
    private ImageView backView;

    public CoordinatorTabLayout(Context context) {
        this(context, null);
    }

    public CoordinatorTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        topContainer = new FrameLayout(context);
        addView(topContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabLayout = new TabLayout(context);
        // The tab row is 44dp in pixels, e.g. 44 × density 3.0 = 132 px; the cast truncates any
        // fraction.
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * getResources().getDisplayMetrics().density)));
    }

    public CoordinatorTabLayout setTopLayout(View topView) {
        // Clearing also drops the back button, so it is added again after the new top view; added
        // last, it draws above it.
        topContainer.removeAllViews();
        topContainer.addView(topView);
        if (backView != null) {
            topContainer.addView(backView);
        }
        return this;
    }

    public CoordinatorTabLayout setBackEnable(boolean enable) {
        // Enabling when already on, or disabling when already off, falls through both branches and
        // changes nothing.
        if (enable && backView == null) {
            backView = new ImageView(getContext());
            backView.setImageResource(R.drawable.basic_titlebar_back);
            backView.setContentDescription(getResources().getString(R.string.basic_back));
            // 12dp on each side enlarges the tap area around the icon.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            backView.setPadding(padding, padding, padding, padding);
            backView.setOnClickListener(new BackClickListener());
            // START|TOP pins the button to the top view's top-start corner, which is top-right in
            // right-to-left layouts.
            topContainer.addView(backView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP));
        } else if (!enable && backView != null) {
            topContainer.removeView(backView);
            backView = null;
        }
        return this;
    }

    public CoordinatorTabLayout setupWithViewPager(ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
        return this;
    }

    /**
     * getTabAt gives null for a position outside the tabs, and such a call does nothing.
     */
    public void selectTab(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }
}
