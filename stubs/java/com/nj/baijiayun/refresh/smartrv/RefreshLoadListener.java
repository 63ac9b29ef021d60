/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (not served): refresh and load-more
 * callbacks of NxRefreshView.
 */
package com.nj.baijiayun.refresh.smartrv;

public interface RefreshLoadListener {
    void onRefresh(RefreshContainer refreshContainer);

    void onLoadMore(RefreshContainer refreshContainer);
}
