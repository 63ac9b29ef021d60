/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (a SmartRefreshLayout-style
 * pull-to-refresh library that no registry serves): the layout that refresh and load-more
 * listeners are handed.
 */
package com.nj.baijiayun.refresh.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    boolean isRefreshing();

    boolean isLoading();
}
