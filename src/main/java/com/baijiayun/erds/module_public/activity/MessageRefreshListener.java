/*
 * Reloads the message list from the start when the user pulls to refresh.
 */
package com.baijiayun.erds.module_public.activity;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;

class MessageRefreshListener implements OnRefreshListener {
    final MessageNotifyActivity activity;

    MessageRefreshListener(MessageNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        // Page is reset before the request reads it, so a refresh always asks for page 1, whatever
        // was loaded before.
        activity.page = 1;
        activity.mPresenter.getMessage(activity.type, activity.page, false);
    }
}
