/*
 * Shows the notice list. Setup builds the top bar title and a vertical list with a white
 * background and inset dividers, then attaches the title and item listeners. Each time the screen
 * resumes, the presenter is asked for notice data, and what it returns through dataSuccess goes to
 * the adapter. The load, error, no-network and no-data callbacks do nothing here.
 */
package com.baijiayun.erds.module_public.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.adapter.NoticeAdapter;
import com.baijiayun.erds.module_public.bean.NewestNoticeBean;
import com.baijiayun.erds.module_public.mvp.contract.NoticeContract;
import com.baijiayun.erds.module_public.mvp.presenter.NoticePresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;

/**
 * 通知列表页面
 */

@Route(path = "/public/notice")
public class NoticeActivity extends BjyMvpActivity<NoticeContract.NoticePresenter>
        implements NoticeContract.INoticeView {


    private TopBarView mTopBarView;
    private RecyclerView mRecyclerView;
    private NoticeAdapter mAdapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_notice);
        mTopBarView = getViewById(R.id.topbarview);
        mTopBarView.getCenterTextView().setText(R.string.common_notice);
        mRecyclerView = getViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        mAdapter = new NoticeAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Divider lines are 1dp thick and inset 15dp from the left and right edges.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, RecyclerView.VERTICAL)
                .setLineColor(getResources().getColor(R.color.common_line_color3)).
                        setLinePaddingDp(15, 0, 15, 0).
                        setLineWidthDp(1) );
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than once refreshes the list whenever the user comes back to
        // this screen.
        mPresenter.getNoticeInfo();
    }

    @Override
    protected void registerListener() {
        // Both listeners need mTopBarView and mAdapter from initView, so this must run after it.
        mTopBarView.setListener(new NoticeTitleBarListener(this));
        mAdapter.setOnItemClickListener(new NoticeItemClickListener(this));
    }

    @Override
    protected NoticeContract.NoticePresenter onCreatePresenter() {
        return new NoticePresenter(this);
    }

    @Override
    public void showLoadView() {

    }

    @Override
    public void showErrorData() {

    }

    @Override
    public void showNoNetWork() {

    }

    @Override
    public void showNoData() {

    }

    //返回页面数据
    @Override
    public void dataSuccess(final NewestNoticeBean.Message message) {
        // Only the adapter is updated; no load or empty view is toggled here.
        mAdapter.setMessage(message);
    }

}
