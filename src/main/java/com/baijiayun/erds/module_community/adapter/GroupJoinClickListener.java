/*
 * A click listener for the join button on one row. It carries the row position and group captured
 * when the row was bound, and passes them to the adapter's join listener.
 */
package com.baijiayun.erds.module_community.adapter;

import android.view.View;

import com.baijiayun.erds.module_community.bean.GroupInfoBean;

class GroupJoinClickListener implements View.OnClickListener {
    final GroupListAdapter adapter;
    /**
     * Fixed when the row is bound; the row is bound again and gets a new listener when it is
     * reused.
     */
    final int position;
    final GroupInfoBean item;

    GroupJoinClickListener(GroupListAdapter adapter, int position, GroupInfoBean item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time, not when the row is bound.
        adapter.onJoinListener.onJoinClick(position, item);
    }
}
