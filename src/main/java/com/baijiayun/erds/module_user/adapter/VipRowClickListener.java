/*
 * Row click hook for MemberListAdapter. Given the clicked position, it fetches that plan from the
 * adapter and passes the plan and position to the adapter's OnVipClickListener, skipping the call
 * while none is set.
 */
package com.baijiayun.erds.module_user.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class VipRowClickListener extends CommonRecyclerAdapter.OnClickListener {
    final MemberListAdapter adapter;

    VipRowClickListener(MemberListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(int position, View v) {
        if (adapter.vipClickListener != null) {
            adapter.vipClickListener.onVipClick(adapter.getItem(position), position);
        }
    }
}
