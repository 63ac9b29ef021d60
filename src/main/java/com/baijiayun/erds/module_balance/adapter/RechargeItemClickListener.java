/*
 * Moves the selection of a BalanceRechargeAdapter to the clicked row. It works directly on the
 * adapter's currentPosition, onItemClickListener and mItems.
 */
package com.baijiayun.erds.module_balance.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class RechargeItemClickListener extends CommonRecyclerAdapter.OnClickListener {
    final BalanceRechargeAdapter adapter;

    RechargeItemClickListener(BalanceRechargeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(int position, View view) {
        int prePosition = adapter.currentPosition;
        adapter.currentPosition = position;
        // Clicking the already selected row does nothing. For example, with row 0 selected, a
        // click on row 2 fires the callback with item 2 and rebinds rows 0 and 2.
        if (prePosition != adapter.currentPosition) {
            if (adapter.onItemClickListener != null) {
                adapter.onItemClickListener.onItemClick(position, view, adapter.mItems.get(position));
            }
            // The old row must be rebound too, or it would keep the selected background.
            adapter.notifyItemChanged(prePosition);
            adapter.notifyItemChanged(adapter.currentPosition);
        }
    }
}
