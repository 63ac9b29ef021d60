/*
 * Fills the refresh layout's listener slot for the learning face page. The callback issues no
 * request, so a pull changes no data.
 */
package com.baijiayun.erds.module_main.fragment;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;

class MyLearnRefreshListener implements OnRefreshListener {
    final MyLearnFaceFragment fragment;

    MyLearnRefreshListener(MyLearnFaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //下拉刷新不做处理
    }
}
