/*
 * Stand-in for the ViewPagerIndicator library com.shizhefei.view.indicator (not served), with only
 * what IndicatorAdapter and ViewPagerActivity use: 
 * a horizontally scrolling row of tabs with a selection bar. With split-auto on, tabs that fit
 * share the width evenly.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final LinearLayout tabs;
    private boolean splitAuto;
    private ScrollBar scrollBar;
    private OnTransitionListener transitionListener;
    private OnItemSelectedListener itemSelectedListener;
    private int currentItem;
    private float pageOffset;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
        requestLayout();
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        transitionListener = listener;
        updateTabs();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < tabs.getChildCount() ? tabs.getChildAt(i) : null;
            View tab = adapter.getView(i, old, tabs);
            if (tab != old) {
                if (old != null) {
                    tabs.removeViewAt(i);
                }
                tabs.addView(tab, i, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            tab.setOnClickListener(new TabClickListener(this, i));
        }
        while (tabs.getChildCount() > count) {
            tabs.removeViewAt(count);
        }
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        updateTabs();
        requestLayout();
    }

    public int getTabCount() {
        return tabs.getChildCount();
    }

    public View getItemView(int position) {
        return tabs.getChildAt(position);
    }

    void onTabClicked(int position) {
        int pre = currentItem;
        setCurrentItem(position);
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(tabs.getChildAt(position), position, pre);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        if (item < 0 || item >= tabs.getChildCount()) {
            return;
        }
        currentItem = item;
        pageOffset = 0;
        updateTabs();
        View tab = tabs.getChildAt(item);
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (position < 0 || position >= tabs.getChildCount()) {
            return;
        }
        currentItem = positionOffset > 0.5f && position + 1 < tabs.getChildCount() ? position + 1 : position;
        pageOffset = position + positionOffset - currentItem;
        if (transitionListener != null) {
            for (int i = 0; i < tabs.getChildCount(); i++) {
                float percent = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
                transitionListener.onTransition(tabs.getChildAt(i), i, percent);
            }
        }
        invalidate();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.setSelected(i == currentItem);
            if (transitionListener != null) {
                transitionListener.onTransition(tab, i, i == currentItem ? 1 : 0);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int total = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            total += tab.getMeasuredWidth();
        }
        boolean split = splitAuto && total <= available;
        setFillViewport(split);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabs.getChildAt(i).getLayoutParams();
            params.width = split ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT;
            params.weight = split ? 1 : 0;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabs.getChildAt(currentItem);
        if (scrollBar == null || tab == null) {
            return;
        }
        int next = pageOffset >= 0 ? currentItem + 1 : currentItem - 1;
        View nextTab = tabs.getChildAt(next);
        float offset = nextTab == null ? 0 : Math.abs(pageOffset) * (nextTab.getLeft() - tab.getLeft());
        int barWidth = scrollBar.getWidth(tab.getWidth());
        int barHeight = scrollBar.getHeight(tab.getHeight());
        int left = (int) (tab.getLeft() + offset + (tab.getWidth() - barWidth) / 2f);
        int top = scrollBar.getGravity() == ScrollBar.Gravity.TOP ? 0 : getHeight() - barHeight;
        scrollBar.draw(canvas, left, top, left + barWidth, top + barHeight);
    }
}
