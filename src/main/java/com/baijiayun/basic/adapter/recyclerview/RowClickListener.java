package com.baijiayun.basic.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Set on every row view: passes the click to the adapter's current onClickListener with the row's
 * position at the time of the click.
 */
class RowClickListener implements View.OnClickListener {
    private final CommonRecyclerAdapter<?, ?> adapter;
    private final RecyclerView.ViewHolder holder;

    RowClickListener(CommonRecyclerAdapter<?, ?> adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (adapter.onClickListener != null && position != RecyclerView.NO_POSITION) {
            adapter.onClickListener.onClick(position, v);
        }
    }
}
