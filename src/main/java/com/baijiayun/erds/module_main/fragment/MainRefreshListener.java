/*
 * Reloads all home page data through the home presenter when the user pulls to refresh. Unlike the
 * click handlers in this package, it calls getHomePageData without showLoadView first.
 */
package com.baijiayun.erds.module_main.fragment;

import android.support.annotation.NonNull;

import com.baijiayun.erds.module_main.mvp.presenter.MainItemPresenter;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;

class MainRefreshListener implements OnRefreshListener {
    final MainFragment fragment;

    MainRefreshListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((MainItemPresenter) fragment.mPresenter).getHomePageData();
    }
}
