/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (not served): called when the user
 * pulls the content up at its end, scrolls to the end with auto load-more on, or on autoLoadMore().
 */
package com.nj.baijiayun.refresh.listener;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
