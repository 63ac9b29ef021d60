/*
 * A GridView that measures itself tall enough to show every cell instead of scrolling, and is used
 * as a grid row inside FilterView.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

class NonScrollGridView extends GridView {
    final FilterView parent;

    NonScrollGridView(FilterView filterView, Context context) {
        super(context);
        parent = filterView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以 AT_MOST 模式给出极大的高度，使 GridView 展开显示全部条目
        int HEIGHT_DP = 0x1FFFFFFF;
        // The sum still fits in the size bits of a MeasureSpec, so the AT_MOST bound is not
        // disturbed by the mode bits.
        int heightPx = HEIGHT_DP + 50;

        // 重新计算控件的宽高
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightPx, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
