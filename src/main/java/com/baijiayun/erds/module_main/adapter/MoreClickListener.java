/*
 * Reports a "more" click on a MainAdapter section by passing the position fixed at construction to
 * the adapter's more-click listener.
 */
package com.baijiayun.erds.module_main.adapter;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final int position;

    MoreClickListener(MainAdapter mainAdapter, int i) {
        adapter = mainAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.mOnMoreClickListener.onMoreClick(position);
    }
}
