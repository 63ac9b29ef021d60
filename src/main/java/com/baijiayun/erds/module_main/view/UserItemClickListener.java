/*
 * Passes the item's jumpPath and the tapped view to the item's listener, if one is set. jumpPath
 * is null until setJumpPath has been called.
 */
package com.baijiayun.erds.module_main.view;

import android.view.View;

class UserItemClickListener implements View.OnClickListener {
    final UserItemView itemView;

    UserItemClickListener(UserItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (itemView.mListener != null) {
            itemView.mListener.onItemClick(itemView.jumpPath, v);
        }
    }
}
