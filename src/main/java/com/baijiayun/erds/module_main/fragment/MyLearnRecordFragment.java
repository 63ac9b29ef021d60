/*
 * Shows one category of learning records, chosen by an integer type passed through the fragment
 * arguments. newInstance stores the type under "type". On lazy view creation the fragment builds
 * the list and subscribes to login and order RxBus events, then initData reads the type and asks
 * the presenter for that category. dataSuccess fills the adapter and hands it the type returned
 * with the data, and the subscriptions are dropped when the lazy view is destroyed.
 */
package com.baijiayun.erds.module_main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.adapter.MyLearnRecordAdapter;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;
import com.baijiayun.erds.module_main.mvp.contract.MyLearnRecordContract;
import com.baijiayun.erds.module_main.mvp.presenter.MyLearnRecordPresenter;
import com.nj.baijiayun.module_common.fragment.BjyMvpFragment;
import com.nj.baijiayun.module_common.taskbean.RxLoginBean;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import java.util.List;

public class MyLearnRecordFragment extends BjyMvpFragment<MyLearnRecordContract.IMyLearnRecordPresenter> implements MyLearnRecordContract.IMyLearnRecordView {

    private MultipleStatusView multipleStatusView;
    private RecyclerView mRecyclerView;
    private MyLearnRecordAdapter mAdapter;

    private int mType;
    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        // Content is shown at once rather than a loading state, so the list area is visible until
        // the presenter reports otherwise.
        multipleStatusView.showContent();
        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        mAdapter = new MyLearnRecordAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        // The divider is 1 dp in the common line colour and inset 10 dp on both sides, with every
        // size converted to pixels through dp2px.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity,LinearLayoutManager.VERTICAL)
                .setLineColor(getResources().getColor(R.color.common_line_color))
                .setLineWidthPx(DensityUtil.dp2px(1))
        .setLinePaddingPx(DensityUtil.dp2px(10),0,DensityUtil.dp2px(10),0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false));
    }

    final void initData() {
        // Precondition: the fragment was made by newInstance. Without arguments, getArguments()
        // returns null and this line throws; with arguments but no "type" key, type 0 is used.
        mType = getArguments().getInt("type", 0);
        mPresenter.getCourseList(mType);
    }

    public static Fragment newInstance(int type){
        Fragment fragment = new MyLearnRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(@Nullable Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.basic_multi_status_layout);
        initView();
        registerListener();
        // initData runs last, so the presenter's callbacks find the adapter, the status view and
        // the listeners already in place.
        initData();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // This pairs with the two registerRxBus calls, so login and order events stop reaching
        // this fragment once its view is gone.
        unregisterListener();
    }

    private void unregisterListener() {
        RxBus.getInstanceBus().unSubscribe(this);
    }

    @Override
    protected void registerListener() {
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class,new MyLearnRecordLoginConsumer(this));
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class,new MyLearnRecordOrderConsumer(this));
        mAdapter.setOnItemClickListener(new MyLearnRecordItemClickListener(this));
    }

    @Override
    protected MyLearnRecordContract.IMyLearnRecordPresenter onCreatePresenter() {
        return new MyLearnRecordPresenter(this);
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
    public void dataSuccess(List<MyLearnItemBean> list, int type) {
        multipleStatusView.showContent();
        mAdapter.addAll(list, true);
        // The type comes from the presenter's callback rather than from mType, so the adapter uses
        // the category the data was loaded for.
        mAdapter.setType(type);
    }
}
