/*
 * Shows the user's face-to-face course list in a pull-to-refresh list wrapped in a multi-state
 * status view. The fragment is lazy: onCreateViewLazy inflates the status layout, builds the views
 * in initView, attaches the item-click, refresh and RxBus listeners, then asks the presenter for
 * the list. The presenter reports back through the view callbacks, which switch the status view
 * between loading, error, empty, no-network and content, and dataSuccess fills the adapter. RxBus
 * subscriptions made in registerListener are dropped in onDestroyViewLazy.
 */
package com.baijiayun.erds.module_main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.adapter.MyLearnFaceAdapter;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;
import com.baijiayun.erds.module_main.mvp.contract.MyLearnFaceContranct;
import com.baijiayun.erds.module_main.mvp.presenter.MyLearnFacePresenter;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.fragment.BjyMvpFragment;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.Calendar;
import java.util.List;

public class MyLearnFaceFragment extends BjyMvpFragment<MyLearnFaceContranct.IMyLearnFacePresenter> implements MyLearnFaceContranct.IMyLearnFaceView {
    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private MyLearnFaceAdapter mAdapter;

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The content layout must be set before the refresh layout and recycler view are looked
        // up, because both are found inside the status view's content.
        multipleStatusView.setContentViewResId(R.layout.basic_refresh_layout);
        // Loading is shown from the start, so the screen is not blank before the presenter's first
        // callback.
        multipleStatusView.showLoading();
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshStyler.getInstance().setupRefresh(getActivity(),mRefreshLayout);
        // The list has no paging, so only pull-to-refresh is used and load-more is switched off.
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        mAdapter = new MyLearnFaceAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false));
    }

    @Override
    protected void onCreateViewLazy(@Nullable Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.basic_multi_status_layout);
        // Order matters: initView creates mAdapter and mRefreshLayout, which registerListener
        // dereferences, so swapping these two calls would throw NullPointerException.
        initView();
        registerListener();
        // The first fetch is made once per lazy view creation, after the listeners exist, so a
        // fast reply already finds the adapter wired.
        mPresenter.getMyFaceCourseList();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Unsubscribing here pairs with registerRxBus in registerListener, so a destroyed view
        // stops receiving bus events.
        unregisterListener();
    }

    private void unregisterListener() {
        RxBus.getInstanceBus().unSubscribe(this);
    }

    @Override
    protected void registerListener() {
        mAdapter.setOnItemClickListener(new MyLearnItemClickListener2(this));
        mRefreshLayout.setOnRefreshListener(new MyLearnRefreshListener(this));
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class,new MyLearnFaceMessageConsumer(this));
    }

    @Override
    public void showLoadV(String msg) {

    }

    @Override
    public void closeLoadV() {

    }

    @Override
    public void showToastMsg(String msg) {

    }

    @Override
    protected MyLearnFaceContranct.IMyLearnFacePresenter onCreatePresenter() {
        return new MyLearnFacePresenter(this);
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }

    @Override
    public void dataSuccess(List<MyLearnItemBean> list) {
        // Content is shown before the items are added, so an earlier loading, error or empty state
        // is cleared even when the list is empty.
        multipleStatusView.showContent();
        mAdapter.addAll(list,true);
    }
    private com.haibin.calendarview.Calendar getSchemeCalendar(Calendar calendar) {
        com.haibin.calendarview.Calendar calendar_1 = new com.haibin.calendarview.Calendar();
        calendar_1. setYear(calendar.get(Calendar.YEAR));
        calendar_1. setMonth(calendar.get(Calendar.MONTH)+1);
        calendar_1. setDay(calendar.get(Calendar.DAY_OF_MONTH));
        calendar_1. addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar_1;
    }
}
