/*
 * Click handler for one string row, holding the adapter, the holder and the position from bind
 * time. It calls the adapter's item listener with that position and its string.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.view.View;

 class StringItemClickListener implements View.OnClickListener {
    final StringListBottomDialog.StringListAdapter adapter;
    final StringListBottomDialog.StringViewHolder holder;
    final int position;

    StringItemClickListener(StringListBottomDialog.StringListAdapter stringListAdapter,
                            StringListBottomDialog.StringViewHolder firstStrViewHolder, int position) {
        this.adapter = stringListAdapter;
        this.holder = firstStrViewHolder;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // Taps are dropped when the holder has no adapter position (-1), as can happen during a
        // list change; the reported item still uses the stored position.
        int index = holder.getAdapterPosition();
        if (adapter.itemClickListener != null && index >= 0) {
            adapter.itemClickListener.onItemClick(position, v, adapter.items.get(position));
        }
    }
}
