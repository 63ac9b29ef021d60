/*
 * On a click of the home reload view, shows the loading view and then re-requests all home page
 * data from the presenter.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.baijiayun.erds.module_main.mvp.presenter.MainItemPresenter;

class MainReloadClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MainReloadClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showLoadView();
        ((MainItemPresenter) fragment.mPresenter).getHomePageData();
    }
}
