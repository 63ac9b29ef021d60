/*
 * Fades the home top bar from transparent to the main background colour as the list scrolls down.
 * The fade is driven by a running scroll total kept in this listener.
 */
package com.baijiayun.erds.module_main.fragment;

import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.utils.ColorUtil;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.erds.module_main.R;

class MainScrollListener extends RecyclerView.OnScrollListener {

    final MainFragment fragment;

    MainScrollListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sum of every dy received. It is changed only in onScrolled, so scrolling back up lowers it
     * again.
     */
    int scrollOffset = 0;
    int threshold = DensityUtil.dp2px(150);//阈值

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollOffset += dy;
        // Up to 5px the bar stays transparent, and past threshold it is solid main_bg. In between,
        // the fraction offset/threshold goes to ColorUtil.evaluate. For example, if 150dp comes to
        // 300px, an offset of 150 passes 0.5.
        if (scrollOffset <= 5) {
            fragment.mTopBarLayout.setBackgroundColor(fragment.getResources().getColor(R.color.transparent));
        } else if (scrollOffset <= threshold) {
            fragment.mTopBarLayout.setBackgroundColor(ColorUtil.evaluate(scrollOffset / (float) threshold, fragment.getResources().getColor(R.color.transparent), fragment.getResources().getColor(R.color.main_bg)));
        } else {
            fragment.mTopBarLayout.setBackgroundColor(fragment.getResources().getColor(R.color.main_bg));
        }
    }
}
