/*
 * Hosts the My Learn screen, which swaps between a login prompt and a learning-record list
 * depending on whether UserSession has a current user. Lazy creation inflates the layout and runs
 * initView, which also settles the login state and may start the first fetch. It then runs
 * registerListener, which wires the title bar, the login text, list items and three RxBus event
 * types to helper listener classes that each receive this fragment. The presenter answers through
 * the status callbacks: dataSuccess fills MyLearnRecordAdapter, and showNoData also turns the
 * empty text into a tab-switch control.
 */
package com.baijiayun.erds.module_main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.adapter.MyLearnRecordAdapter;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;
import com.baijiayun.erds.module_main.mvp.contract.MyLearnContract;
import com.baijiayun.erds.module_main.mvp.presenter.MyLearnPresenter;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.fragment.BjyMvpFragment;
import com.nj.baijiayun.module_common.taskbean.RxLoginBean;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import java.util.List;

public class MyLearnFragment extends BjyMvpFragment<MyLearnPresenter> implements MyLearnContract.MyLearnView {
    /**
     * View s
     */
    private MultipleStatusView mMultipleStatusView;
    private RecyclerView mRecyclerView;
    private TopBarView mTopBarView;
    private LinearLayout mNoLoginLayout;
    private TextView mLoginTxt;
    private TextView emptyTv;

    /**
     * 数据相关
     */
    private MyLearnRecordAdapter mAdapter;


    @Override
    public void initView() {
        super.initView();
        mMultipleStatusView = getViewById(R.id.multiplestatusview);
        mNoLoginLayout = getViewById(R.id.no_login_layout);
        mLoginTxt = getViewById(R.id.login_txt);
        mTopBarView = getViewById(R.id.top_bar_view);
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        mRecyclerView = getViewById(R.id.recyclerView);
        // 10 dp is converted to pixels once, so the list gets equal top and bottom padding at
        // every screen density.
        final int dp10 = DensityUtil.dp2px(10);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,false));
        // The divider is a 1 dp white line inset 10 dp on the left and right.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity,LinearLayoutManager.VERTICAL,true)
                .setLineWidthDp(1)
                .setLineColor(ContextCompat.getColor(mActivity,R.color.white))
        .setLinePaddingDp(10,0,10,0));
        mRecyclerView.setPadding(0,dp10,0,dp10);
        mAdapter = new MyLearnRecordAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        // initLoginView runs last because it needs mNoLoginLayout and mMultipleStatusView already
        // looked up above, and it may call the presenter.
        initLoginView();
    }

    @Override
    protected void onCreateViewLazy(@Nullable Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.main_mylearn_layout);
        initView();
        // registerListener comes after initView because it dereferences mTopBarView, mLoginTxt and
        // mAdapter, which initView assigns.
        registerListener();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }

    /**
     * Public entry for reloading the list; unlike initLoginView it does no login check and does
     * not change which layout is visible.
     */
    public void refresh() {
        mPresenter.getLearnList();
    }

    /**
     * Logged in: hide the prompt, show the status view and fetch records. Not logged in: show the
     * prompt and hide the list without fetching, so the presenter is asked for data only when a
     * user exists.
     */
    final void initLoginView() {
        if (UserSession.getInstance().getCurrentUser() != null) {
            mNoLoginLayout.setVisibility(View.GONE);
            mMultipleStatusView.setVisibility(View.VISIBLE);
            mPresenter.getLearnList();
        } else {
            mNoLoginLayout.setVisibility(View.VISIBLE);
            mMultipleStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mTopBarView.setListener(new MyLearnTitleBarListener(this));
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class,new MyLearnLoginMessageConsumer(this));
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class,new MyLearnOrderMessageConsumer(this));
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class,new MyLearnLoginBeanConsumer(this));
        mLoginTxt.setOnClickListener(new MyLearnLoginClickListener(this));
        mAdapter.setOnItemClickListener(new MyLearnItemClickListener(this));
    }

    @Override
    protected MyLearnPresenter onCreatePresenter() {
        return new MyLearnPresenter(this);
    }

    @Override
    public void showErrorData() {
        mMultipleStatusView.showError();
    }

    @Override
    public void showLoadView() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        mMultipleStatusView.showEmpty();
        // The empty text is looked up after showEmpty has switched the status view to its empty
        // state; each call sets a new click listener, which replaces the previous one.
        emptyTv = mMultipleStatusView.findViewById(R.id.tv_empty);
        emptyTv.setOnClickListener(new MyLearnSwitchTabClickListener(this));
    }

    @Override
    public void showNoNetWork() {
        mMultipleStatusView.showNoNetwork();
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }

    @Override
    public void dataSuccess(List<MyLearnItemBean> list) {
        // Content is shown before the items are added, so a previous loading, error or empty state
        // is cleared.
        mMultipleStatusView.showContent();
        mAdapter.addAll(list,true);
    }

    public static final int REQ_CHAPTER = 21;
}
