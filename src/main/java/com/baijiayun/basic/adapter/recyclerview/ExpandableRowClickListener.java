/*
 * Handles a tap on any row of an ExpandableRecyclerAdapter. It reads the holder's current position
 * and maps it through locate. It then either toggles a parent row or gives the child and its group
 * to the OnChildClickListener.
 */
package com.baijiayun.basic.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A tap on a parent row expands or collapses it; a tap on a child row goes to the adapter's
 * OnChildClickListener.
 */
class ExpandableRowClickListener implements View.OnClickListener {
    private final ExpandableRecyclerAdapter<?, ?> adapter;
    private final RecyclerView.ViewHolder holder;

    ExpandableRowClickListener(ExpandableRecyclerAdapter<?, ?> adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // When the holder has no current adapter position, for example during a pending removal,
        // the tap is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int[] at = adapter.locate(position);
        if (at[1] < 0) {
            adapter.toggleGroup(at[0]);
        } else {
            dispatchChild(adapter, at[0], at[1]);
        }
    }

    /**
     * The generic helper captures the adapter's child type, so the listener and the child it
     * receives share the type C.
     */
    private static <C> void dispatchChild(ExpandableRecyclerAdapter<?, C> adapter, int group, int child) {
        if (adapter.onChildClickListener != null) {
            adapter.onChildClickListener.onChildClick(group, adapter.getChild(group, child));
        }
    }
}
