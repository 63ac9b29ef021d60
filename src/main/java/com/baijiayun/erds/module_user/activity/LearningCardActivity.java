/*
 * Shows the user's learning cards in a padded vertical list inside a status view that switches
 * between loading, empty, error, no-network and content states. The presenter is created in
 * onCreatePresenter and asked for the cards in processLogic. It answers through dataSuccess or one
 * of the show* state methods. The views found in initView are used by registerListener and
 * dataSuccess, so initView has to run before them. When the redemption screen returns success,
 * onActivityResult asks the presenter for the list again so a newly redeemed card appears.
 */
package com.baijiayun.erds.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.adapter.LearningCardAdapter;
import com.baijiayun.erds.module_user.bean.LearningCardBean;
import com.baijiayun.erds.module_user.mvp.contract.LearningCardContract;
import com.baijiayun.erds.module_user.mvp.presenter.LearningCardPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;

import java.util.List;

/**
 * 学习卡主页
 */
@Route(path = "/user/learningcard")
public class LearningCardActivity extends BjyMvpActivity<LearningCardContract.ILearningCardPresenter> implements LearningCardContract.ILearningCardView {
    private MultipleStatusView mMultipleStatusView;
    private RecyclerView mRecyclerView;
    private TopBarView mTopBarView;
    private LearningCardAdapter mAdapter;

    /**
     * Receives the fetched cards from the presenter, then reveals the content layout and fills the
     * adapter with them.
     */
    @Override
    public void dataSuccess(List<LearningCardBean> learningCardBeans) {
        mMultipleStatusView.showContent();
        mAdapter.addAll(learningCardBeans,true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_learning_card);
        mMultipleStatusView = findViewById(R.id.multiplestatusview);
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTopBarView = findViewById(R.id.topbarview);
        mAdapter = new LearningCardAdapter(this);

        // 10 dp is converted to pixels once and used for all four paddings, and the divider is
        // also 10 dp wide, so cards sit 10 dp from the edges and 10 dp from each other.
        int dp10 = DensityUtil.dp2px(10);
        mRecyclerView.setPadding(dp10, dp10, dp10, dp10);
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL).setLineWidthDp(10));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the redemption screen, matched by its public request code
        // 1, triggers a reload; cancelled or other results keep the current list.
        if (requestCode== LearningCardConvertActivity.REQUEST_CONVERT_LEARNING_CARD && resultCode==RESULT_OK) {
            mPresenter.getLearningCardInfo();
        }
    }

    @Override
    public void showLoadView() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        mMultipleStatusView.showEmpty();
    }

    @Override
    public void showErrorData() {
        mMultipleStatusView.showError();
    }

    @Override
    public void showNoNetWork() {
        mMultipleStatusView.showNoNetwork();
    }


    @Override
    protected LearningCardContract.ILearningCardPresenter onCreatePresenter() {
        return new LearningCardPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Relies on mTopBarView from initView; title bar actions go to LearningCardTitleBarListener,
     * which is given this activity.
     */
    @Override
    protected void registerListener() {
        mTopBarView.setListener(new LearningCardTitleBarListener(this));
    }

    /**
     * Initial load; the same presenter call is reused after a successful redemption.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getLearningCardInfo();
    }
}
