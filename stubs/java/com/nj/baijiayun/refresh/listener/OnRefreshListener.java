/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (not served): called when the user
 * pulls the content down far enough, or on autoRefresh().
 */
package com.nj.baijiayun.refresh.listener;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
