/*
 * Requests another page of messages when the list is pulled up to load more.
 */
package com.baijiayun.erds.module_public.activity;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;

class MessageLoadMoreListener implements OnLoadMoreListener {
    final MessageNotifyActivity activity;

    MessageLoadMoreListener(MessageNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refresh) {
        // Passes the activity's current type and page as they are, with false as the last
        // argument. This listener does not change page.
        activity.mPresenter.getMessage(activity.type, activity.page, false);
    }
}
