/*
 * Reports a click on a MainAdapter entry cell by passing the cell's position to the adapter's
 * entry listener, if one is set.
 */
package com.baijiayun.erds.module_main.adapter;

import android.view.View;

class EntryClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is created, so each bound cell needs its own instance.
     */
    final int position;
    final MainAdapter.EntryViewHolder viewHolder;

    EntryClickListener(MainAdapter.EntryViewHolder holder, int i) {
        viewHolder = holder;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (viewHolder.adapter.mOnEntryClickListener != null) {
            viewHolder.adapter.mOnEntryClickListener.onEntryClick(position);
        }
    }
}
