/*
 * Horizontal tab strip whose children are the tabs of a ViewPager. setViewPager registers an
 * IndicatorPageChangeListener. That listener calls scroll while pages move, and resetTextViewColor
 * then highLightTextView when a page is selected. scroll updates mTranslationX, and dispatchDraw
 * paints the indicator drawable at that offset under the tabs. Tab clicks call setCurrentItem,
 * which leads back into the page listener.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.R;

import java.util.List;

public class ViewPagerIndicator extends LinearLayout {

    private List<String> mTabTitles;

    /**
     * Offset of the indicator from its start position, in pixels.
     */
    private float mTranslationX;

    /**
     * -1 marks the centring offset as not yet computed; dispatchDraw fills it in once.
     */
    private float mInitTranslationX=-1;

    private Drawable mIndicatorDrawable;

    private final int mSelectedTextColor;

    private final int mUnselectedTextColor;

    private static final int COUNT_DEFAULT_TAB = 3;

    /**
     * Number of tabs that share the strip's width; it divides the widths in scroll and
     * dispatchDraw.
     */
    private int mTabVisibleCount;

    public ViewPager mViewPager;

    public interface PageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
    /**
     * Optional external listener, notified after the indicator has updated itself.
     */
    PageChangeListener mOnPageChangeListener;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.ViewPagerIndicator);
        try {
            mSelectedTextColor = ta.getColor(R.styleable.ViewPagerIndicator_indicatorSelectTextColor, Color.parseColor("#3478F6"));
            mUnselectedTextColor = ta.getColor(R.styleable.ViewPagerIndicator_indicatorUnselectTextColor, Color.parseColor("#333333"));
            // A resource id of 0 means the attribute is absent, and no indicator drawable is set.
            int indicatorRes =  ta.getResourceId(R.styleable.ViewPagerIndicator_indicatorSelectDrawable, 0);
            if (indicatorRes > 0) {
                mIndicatorDrawable = getResources().getDrawable(indicatorRes);
            }
        } finally {
            ta.recycle();
        }
        // During construction no children exist yet, so this attaches nothing; tabs added later
        // get a TabClickListener from addView.
        setItemClickEvent();
    }

    final void resetTextViewColor() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Children that are not a TextView are skipped.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(mUnselectedTextColor);
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Each added child resets the visible count to the child total, overwriting any earlier
        // setVisibleTabCount call, so set that count after the tabs exist.
        mTabVisibleCount=getChildCount();
        // The index assumes the child was appended last; a child inserted elsewhere gets a
        // different index.
        final int selectIndex = getChildCount()-1;
        child.setOnClickListener(new TabClickListener(this,selectIndex));
    }

    /**
     * 重置Drawable边界并绘制，改变它的TranslationX达到动画效果
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mIndicatorDrawable != null && mTabVisibleCount > 0) {
            if (mInitTranslationX < 0) {
                // Centres the drawable in the first tab using integer arithmetic: width 900, 3
                // tabs and a drawable 60 wide give (300 - 60) / 2 = 120. The value is computed
                // once and kept.
                mInitTranslationX = (getMeasuredWidth() / mTabVisibleCount - mIndicatorDrawable.getIntrinsicWidth()) / 2;
            }
             final int realLeft = (int) (mInitTranslationX+mTranslationX);
            // The drawable is bottom-aligned and drawn at its intrinsic size.
            mIndicatorDrawable.setBounds(realLeft, getHeight() - mIndicatorDrawable.getIntrinsicHeight(),  realLeft + mIndicatorDrawable.getIntrinsicWidth(), getHeight());
            mIndicatorDrawable.draw(canvas);
        }

        // The indicator is drawn before the children, so the tabs appear on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTabVisibleCount=getChildCount();
    }

    public void setVisibleTabCount(int count) {
        mTabVisibleCount = count;
    }

    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public void scroll(int position, float offset) {
        // Example: width 900, 3 tabs, position 1 at offset 0.5 gives 900 / 3 * 1.5 = 450.
        mTranslationX = getWidth() / mTabVisibleCount * (position + offset);

        // The tab width used for container scrolling comes from the screen width, not the view
        // width.
        int tabWidth = getScreenWidth() / mTabVisibleCount;

        // 容器移动，在tab处于移动至最后一个时
        if (offset > 0 && position >= (mTabVisibleCount - 2) && getChildCount() > mTabVisibleCount) {
            // The strip scrolls only when there are more tabs than fit and the page has reached
            // the second-to-last visible slot. Example: screen 1080, 4 visible, tab width 270,
            // position 3 at offset 0.5 scrolls to (3 - 2) * 270 + 135 = 405.
            if (mTabVisibleCount != 1) {
                this.scrollTo((position - (mTabVisibleCount - 2)) * tabWidth + (int) (tabWidth * offset), 0);
            } else // 为count为1时 的特殊处理
            {
                // With one visible tab the subtraction is dropped, so the strip scrolls by whole
                // pages.
                this.scrollTo(position * tabWidth + (int) (tabWidth * offset), 0);
            }
        }
        invalidate();
    }


    protected void highLightTextView(int position) {
        // An out-of-range position gives null, which fails instanceof, so nothing changes.
        View view = getChildAt(position);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(mSelectedTextColor);
        }
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        // No redraw is requested here; the new drawable appears on the next draw.
        mIndicatorDrawable = indicatorDrawable;
    }


    public void setItemClickEvent() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            view.setOnClickListener(new ItemClickListener(this,i));
        }
    }

    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        mOnPageChangeListener = pageChangeListener;
    }

    public void setViewPager(ViewPager viewPager, int pos) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new IndicatorPageChangeListener(this));
        mViewPager.setCurrentItem(pos);
        // Highlights pos directly; the other tabs keep the colors they already have.
        highLightTextView(pos);
    }
}
