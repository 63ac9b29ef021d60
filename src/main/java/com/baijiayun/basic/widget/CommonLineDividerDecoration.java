/*
 * Reserves space after each item in getItemOffsets and paints the line into that space in onDraw.
 * hasLine makes the same choice for both passes. The setters return this so calls can be chained,
 * and they share the density taken in the constructor for dp conversion. The default line is light
 * grey and at least one pixel wide, with no padding.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line between list items, of a given width and colour, inset by its padding. For a vertical
 * list the line lies under each item, for a horizontal one to its right. With showLast the last item
 * gets a line too.
 */
public class CommonLineDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Stored once so the dp setters convert without a context.
     */
    private final float density;
    /**
     * Compared with LinearLayoutManager.HORIZONTAL; any other value is treated as vertical.
     */
    private final int orientation;
    private final boolean showLast;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineWidth;
    /**
     * Only left and right apply to vertical lines, and only top and bottom to horizontal ones.
     */
    private final Rect padding = new Rect();

    public CommonLineDividerDecoration(Context context, int orientation) {
        this(context, orientation, false);
    }

    public CommonLineDividerDecoration(Context context, int orientation, boolean showLast) {
        density = context.getResources().getDisplayMetrics().density;
        this.orientation = orientation;
        this.showLast = showLast;
        // At least 1px, so at density 0.75 the cast gives 0 and the line is still 1px.
        lineWidth = Math.max(1, (int) density);
        paint.setColor(0xFFEEEEEE);
    }

    public CommonLineDividerDecoration setLineWidthDp(int dp) {
        // The width also sets the gap reserved in getItemOffsets, so line and gap stay the same
        // size.
        return setLineWidthPx(dp2px(dp));
    }

    public CommonLineDividerDecoration setLineWidthPx(int px) {
        lineWidth = px;
        return this;
    }

    public CommonLineDividerDecoration setLineColor(@ColorInt int color) {
        paint.setColor(color);
        return this;
    }

    public CommonLineDividerDecoration setLinePaddingDp(int left, int top, int right, int bottom) {
        return setLinePaddingPx(dp2px(left), dp2px(top), dp2px(right), dp2px(bottom));
    }

    public CommonLineDividerDecoration setLinePaddingPx(int left, int top, int right, int bottom) {
        padding.set(left, top, right, bottom);
        return this;
    }

    private int dp2px(int dp) {
        // Rounds to the nearest pixel, for example 1dp at density 1.5 is 1.5 + 0.5 = 2px.
        return (int) (dp * density + 0.5f);
    }

    private boolean hasLine(View child, RecyclerView parent) {
        // This is NO_POSITION for a child that no longer has an adapter position, for example
        // while it is being removed; such a child gets no line.
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // The last item (count - 1) is excluded unless showLast is set. With no adapter the count
        // is 0, so only showLast can give a line.
        return position != RecyclerView.NO_POSITION && (showLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasLine(view, parent)) {
            // The rect is reset because RecyclerView reuses it between calls.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            // A horizontal list reserves lineWidth to the right of the item, a vertical list below
            // it.
            outRect.set(0, 0, lineWidth, 0);
        } else {
            outRect.set(0, 0, 0, lineWidth);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so lines are drawn just for items on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                int left = child.getRight();
                // The line fills the reserved strip to the right of the child, shortened at the
                // top and bottom by the padding.
                c.drawRect(left, child.getTop() + padding.top, left + lineWidth, child.getBottom() - padding.bottom, paint);
            } else {
                int top = child.getBottom();
                // The line fills the reserved strip under the child, shortened at the left and
                // right by the padding.
                c.drawRect(child.getLeft() + padding.left, top, child.getRight() - padding.right, top + lineWidth, paint);
            }
        }
    }
}
