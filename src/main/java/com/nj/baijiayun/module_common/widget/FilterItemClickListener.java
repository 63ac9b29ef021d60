/*
 * Makes the tapped grid cell the adapter's selection by storing that item's id as selectedId. It
 * then asks the adapter to redraw, which marks the cell selected and disables it.
 */
package com.nj.baijiayun.module_common.widget;

import android.view.View;

import com.nj.baijiayun.logger.logging.AppLogger;

class FilterItemClickListener implements View.OnClickListener {
    final FilterView.FilterGridAdapter adapter;
    final int position;

    FilterItemClickListener(FilterView.FilterGridAdapter filterGridAdapter, int position) {
        adapter = filterGridAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AppLogger.log("v is enable? " + view.isSelected() + " position=" + position + " mSelectedId=" + adapter.selectedId);
        adapter.selectedId = adapter.items.get(position).getId();
        adapter.notifyDataSetChanged();
    }
}
