/*
 * On a click of the home retry view, shows the loading view and then re-requests all home page
 * data from the presenter.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.baijiayun.erds.module_main.mvp.presenter.MainItemPresenter;

class MainRetryClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MainRetryClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showLoadView();
        ((MainItemPresenter) fragment.mPresenter).getHomePageData();
    }
}
