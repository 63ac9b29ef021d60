/*
 * When the home page's error view is clicked, shows the loading view and then asks the home
 * presenter to fetch the whole home page again.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.baijiayun.erds.module_main.mvp.presenter.MainItemPresenter;

class MainErrorClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MainErrorClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showLoadView();
        ((MainItemPresenter) fragment.mPresenter).getHomePageData();
    }
}
