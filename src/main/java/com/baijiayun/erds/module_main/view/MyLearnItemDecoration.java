/*
 * Decorates a RecyclerView with a vertical line on the left, an optional icon beside each item and
 * a thin divider between items. getItemOffsets reserves 1dp under every item. onDraw paints
 * beneath the items: first the vertical line, then the icon and divider for each visible child
 * inside the padding clip. The setters change the two paints and the icon, which take effect on
 * the next draw.
 */
package com.baijiayun.erds.module_main.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baijiayun.basic.utils.DensityUtil;

public class MyLearnItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Paint for the vertical line, recoloured by setDecoraColor.
     */
    private Paint mDecoraPaint;
    /**
     * Paint for the horizontal dividers, recoloured by setLineColor.
     */
    private Paint mMainPaint;



    /**
     * Reused for each child's bounds so drawing allocates no new Rect per item.
     */
    private Rect mBounds = new Rect();
    private Drawable mDecorationDrawable;

    public MyLearnItemDecoration() {
        initPaint();
    }

    /**
     * The vertical line runs at the parent's left padding plus 12dp, from 7dp below the top down
     * to 9dp above the bottom of the last visible child, so its length follows how far the visible
     * items reach. It is drawn before onDraw applies the padding clip.
     */
    private void drawLine(Canvas c, RecyclerView parent, int childCount) {
        int paddingLeft = parent.getPaddingLeft() + DensityUtil.dp2px(12);
        View child = parent.getChildAt(childCount - 1);
        parent.getDecoratedBoundsWithMargins(child, mBounds);

        c.drawLine(paddingLeft, DensityUtil.dp2px(7), paddingLeft, mBounds.bottom - DensityUtil.dp2px(8 + 1), mDecoraPaint);

        //画item分割线
        for (int i = 0; i < childCount; i++) {
            View child2 = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child2, mBounds);
            drawDividerLine(c, parent, child2);
        }




    }

    private void drawDividerLine(Canvas c, RecyclerView parent, View child) {


    }

    private void initPaint() {
        mMainPaint = new Paint();
        mMainPaint.setAntiAlias(true);
        mMainPaint.setStyle(Paint.Style.STROKE);
        mMainPaint.setStrokeWidth(DensityUtil.dp2px(1));
        mMainPaint.setColor(Color.RED);

        mDecoraPaint = new Paint();
        mDecoraPaint.setAntiAlias(true);
        mDecoraPaint.setStyle(Paint.Style.STROKE);
        mDecoraPaint.setStrokeWidth(DensityUtil.dp2px(1));
        mDecoraPaint.setColor(Color.RED);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Every item gets a 1dp gap below it, and onDraw draws the divider in this gap for all but
        // the last visible item.
        outRect.set(0,0, 0, DensityUtil.dp2px(1));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        // An empty list has nothing to draw, and drawLine needs a last child to measure against.
        if (childCount == 0) {
            return;
        }

        drawLine(c, parent, childCount);
        c.save();
        final int left;
        final int right;
        // With clipToPadding on, icons and dividers are clipped to the padded area. The
        // save/restore pair removes that clip again afterwards.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        }


        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationY makes icons and dividers follow items while they are moved by
            // animation.
            final int translationY = Math.round(child.getTranslationY());
            //画左侧的装饰图
            if (mDecorationDrawable != null) {
                // Centres an 11dp-tall icon vertically in the item's bounds, spanning x from 7dp
                // to 18dp. For example, 150px bounds at 3x density (a 33px icon) give spacing (150
                // - 33) / 2 = 58, so the icon runs from top+58 to bottom-58.
                int spacing = (mBounds.height() - DensityUtil.dp2px(11)) / 2;
                mDecorationDrawable.setBounds(DensityUtil.dp2px(7), mBounds.top + translationY + spacing, DensityUtil.dp2px(18), mBounds.bottom + translationY - spacing);
                mDecorationDrawable.draw(c);
            }

            // Divider from 25dp to the right edge, 1dp above each item's decorated bottom; it is
            // skipped after the last visible child.
            if (i != childCount - 1) {
                int height = mBounds.bottom + translationY;
                c.drawLine(DensityUtil.dp2px(25), height - DensityUtil.dp2px(1), parent.getWidth(), height - DensityUtil.dp2px(1), mMainPaint);

            }
        }
        c.restore();



    }

    public void setDecoraColor(@ColorInt int color) {
        mDecoraPaint.setColor(color);
    }

    public void setDecorationDrawable(Drawable drawable) {
        mDecorationDrawable = drawable;
    }

    public void setLineColor(@ColorInt int color) {
        mMainPaint.setColor(color);
    }
}
