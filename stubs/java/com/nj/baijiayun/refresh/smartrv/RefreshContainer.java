/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (not served): a refresh layout that
 * owns its RecyclerView (NxRefreshView), as its RefreshLoadListener sees it.
 */
package com.nj.baijiayun.refresh.smartrv;

import android.support.v7.widget.RecyclerView;

import com.nj.baijiayun.refresh.api.RefreshLayout;

public interface RefreshContainer extends RefreshLayout {
    RecyclerView getRecyclerView();
}
