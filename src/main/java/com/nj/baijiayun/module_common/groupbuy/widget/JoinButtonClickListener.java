/*
 * Handles a tap on a group item's join button. It reports the item's group id to the item's join
 * listener, but only while the group's end time is still ahead.
 */
package com.nj.baijiayun.module_common.groupbuy.widget;

import android.view.View;

class JoinButtonClickListener implements View.OnClickListener {

    final GroupItemView itemView;

    JoinButtonClickListener(GroupItemView view) {
        this.itemView = view;
    }

    @Override
    public void onClick(View v) {
        if (itemView.groupItem == null) {
            return;
        }
        // In seconds to match end_time. At exactly the end time remainSec is 0, so the tap is
        // ignored.
        long now = System.currentTimeMillis() / 1000;
        long remainSec = itemView.groupItem.getEnd_time() - now;
        if (remainSec > 0 && itemView.joinListener != null) {
            itemView.joinListener.onJoinGroup(itemView.groupItem.getGroup_id());
        }
    }
}
