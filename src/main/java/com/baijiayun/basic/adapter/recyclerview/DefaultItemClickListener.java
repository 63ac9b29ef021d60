package com.baijiayun.basic.adapter.recyclerview;

import android.view.View;

/**
 * The default row click: hands the clicked item to the adapter's OnItemClickListener, if any.
 */
class DefaultItemClickListener<T> extends CommonRecyclerAdapter.OnClickListener {
    private final CommonRecyclerAdapter<T, ?> adapter;

    DefaultItemClickListener(CommonRecyclerAdapter<T, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(int position, View v) {
        if (adapter.onItemClickListener != null && position >= 0 && position < adapter.mItems.size()) {
            adapter.onItemClickListener.onItemClick(position, v, adapter.mItems.get(position));
        }
    }
}
