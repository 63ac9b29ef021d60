/*
 * Turns a row click inside ItemAdapter into the outer OnItemClickListener call, passing the course
 * index and the course at that index. Nothing happens when no listener is set.
 */
package com.baijiayun.erds.module_teacher.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class ItemClickAdapterListener extends CommonRecyclerAdapter.OnClickListener {
    private final HeaderRecyclerAdapter.ItemAdapter itemAdapter;

    ItemClickAdapterListener(HeaderRecyclerAdapter.ItemAdapter itemAdapter) {
        this.itemAdapter = itemAdapter;
    }

    @Override
    public void onClick(int position, View v) {
        // Positions are shifted by one for the header row
        if (itemAdapter.onItemClickListener != null) {
            // Example: a click at position 3 reports index 2 and mItems.get(2).
            itemAdapter.onItemClickListener.onItemClick(position - 1, v, itemAdapter.mItems.get(position - 1));
        }
    }
}
