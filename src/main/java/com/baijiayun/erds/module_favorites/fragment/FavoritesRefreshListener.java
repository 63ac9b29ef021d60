/*
 * Forwards the refresh layout's gestures to the fragment's presenter. A pull calls
 * getFavoritesList(false, false), and a load-more calls it with false, true.
 */
package com.baijiayun.erds.module_favorites.fragment;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

class FavoritesRefreshListener implements OnRefreshLoadMoreListener {
    final FavoritesCommonFragment fragment;

    FavoritesRefreshListener(FavoritesCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.mPresenter.getFavoritesList(false, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.mPresenter.getFavoritesList(false, true);
    }

}
