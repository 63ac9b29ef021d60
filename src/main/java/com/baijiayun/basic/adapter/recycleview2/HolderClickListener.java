/*
 * Passes a row tap to the adapter's OnItemClickListener with the holder, the position and the item
 * at that position at tap time.
 */
package com.baijiayun.basic.adapter.recycleview2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Passes a row click to the adapter's OnItemClickListener with the row's current position and item.
 */
class HolderClickListener implements View.OnClickListener {
    private final BaseRecyclerAdapter<?> adapter;
    private final BaseViewHolder holder;

    HolderClickListener(BaseRecyclerAdapter<?> adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read when the tap happens, so insertions and removals since binding are
        // accounted for; NO_POSITION drops the tap.
        int position = holder.getAdapterPosition();
        if (adapter.onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            adapter.onItemClickListener.onItemClick(holder, position, v, adapter.getItem(position));
        }
    }
}
