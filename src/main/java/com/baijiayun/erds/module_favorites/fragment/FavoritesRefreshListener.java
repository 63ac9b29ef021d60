package com.baijiayun.erds.module_favorites.fragment;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.a.i_2;
import com.nj.baijiayun.refresh.c.e_2;

/**
 * Both refresh-layout callbacks go to the presenter. isFirst stays false, since the first load
 * goes through getFavoritesList(int).
 */
class FavoritesRefreshListener implements e_2 {
    final FavoritesCommonFragment fragment;

    FavoritesRefreshListener(FavoritesCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        fragment.mPresenter.getFavoritesList(false, false);
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        // Differs from a only by isLoadMore being true.
        fragment.mPresenter.getFavoritesList(false, true);
    }

}
