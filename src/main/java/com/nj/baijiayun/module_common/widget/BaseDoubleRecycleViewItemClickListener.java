/*
 * Forwards item clicks from a recycler adapter to the owning BaseDoubleRecycleView, adding that
 * view's current selectedPosition to the click details.
 */
package com.nj.baijiayun.module_common.widget;

import android.view.View;

import com.baijiayun.basic.adapter.recycleview2.BaseRecyclerAdapter;
import com.baijiayun.basic.adapter.recycleview2.BaseViewHolder;

class BaseDoubleRecycleViewItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final BaseDoubleRecycleView view;

    BaseDoubleRecycleViewItemClickListener(BaseDoubleRecycleView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(BaseViewHolder baseViewHolder, int position, View itemView, Object o) {
        // selectedPosition is read when the tap happens, so the value passed is whatever the view
        // holds at that moment.
        this.view.onRightItemSelected(baseViewHolder, position, itemView, o, this.view.selectedPosition);
    }
}
