/*
 * Click handler for one share cell, holding the adapter, the holder and the position captured at
 * bind time.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.view.View;

class ShareItemViewListener implements View.OnClickListener {
    final ShareDialog.ShareAdapter adapter;
    final ShareDialog.ShareViewHolder holder;
    final int position;

    ShareItemViewListener(ShareDialog.ShareAdapter shareAdapter, ShareDialog.ShareViewHolder shareViewHolder,
                          int position) {
        this.adapter = shareAdapter;
        this.holder = shareViewHolder;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // getAdapterPosition returns -1 while the holder is detached from the adapter, so such
        // taps are dropped. The live index only gates the call; the item itself comes from the
        // stored bind-time position.
        int index = holder.getAdapterPosition();
        if (adapter.itemClickListener != null && index >= 0) {
            adapter.itemClickListener.onItemClick(position, v, adapter.items.get(position));
        }
    }
}
