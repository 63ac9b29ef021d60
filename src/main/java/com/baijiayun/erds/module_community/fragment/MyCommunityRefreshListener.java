/*
 * Connects the refresh layout's pull-to-refresh and load-more gestures to
 * MyCommunityFragment.getList, using the fragment's current mType for both.
 */
package com.baijiayun.erds.module_community.fragment;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;

class MyCommunityRefreshListener implements com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener {
    final MyCommunityFragment fragment;

    MyCommunityRefreshListener(MyCommunityFragment aMyCommunityFragment) {
        fragment = aMyCommunityFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshView) {
        // The second argument is false for a refresh and true for load-more; that flag is the only
        // difference between the two calls.
        fragment.getList(fragment.mType, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshView) {
        fragment.getList(fragment.mType, true);
    }
}
