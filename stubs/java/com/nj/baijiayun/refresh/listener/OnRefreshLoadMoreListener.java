/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (not served): one listener for both
 * refresh and load-more.
 */
package com.nj.baijiayun.refresh.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
