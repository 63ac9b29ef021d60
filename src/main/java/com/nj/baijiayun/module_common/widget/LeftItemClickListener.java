/*
 * Handles clicks on the left list of a BaseDoubleRecycleView by switching its selection and
 * rebuilding the right list.
 */
package com.nj.baijiayun.module_common.widget;

import android.view.View;

import com.baijiayun.basic.adapter.recycleview2.BaseRecyclerAdapter;
import com.baijiayun.basic.adapter.recycleview2.BaseViewHolder;

class LeftItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final BaseDoubleRecycleView recycleView;

    LeftItemClickListener(BaseDoubleRecycleView recycleView) {
        this.recycleView = recycleView;
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int viewType, View view, Object item) {
        // The viewType argument is used as the clicked left position. Clicking the already
        // selected item does nothing.
        if (viewType == recycleView.selectedPosition) return;
        recycleView.onLeftItemSelected(holder, recycleView.selectedPosition, viewType, view, item);
        // Scroll is saved before selectedPosition changes, so it is filed under the old position.
        recycleView.saveScrollState();
        recycleView.selectedPosition = viewType;
        recycleView.updateRightList(viewType, recycleView.data);
    }
}
