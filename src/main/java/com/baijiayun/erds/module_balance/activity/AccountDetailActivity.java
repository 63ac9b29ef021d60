/*
 * Shows the user's list of balance change records. The presenter created for this view is asked
 * for the records in processLogic. It then reports back through the show* callbacks, which switch
 * the status view between loading, error, empty, no-network and content. dataSuccess shows the
 * content and hands the records to the list adapter.
 */
package com.baijiayun.erds.module_balance.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_balance.R;
import com.baijiayun.erds.module_balance.adapter.AccountDetailAdapter;
import com.baijiayun.erds.module_balance.bean.ChangeItemBean;
import com.baijiayun.erds.module_balance.mvp.contract.AccountDetailContract;
import com.baijiayun.erds.module_balance.mvp.presenter.AccountDetailPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;

import java.util.List;

public class AccountDetailActivity extends BjyMvpActivity<AccountDetailContract.AAccountDetailPresenter> implements AccountDetailContract.IAccountDetailView {
    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    private AccountDetailAdapter adapter;

    @Override
    protected AccountDetailContract.AAccountDetailPresenter onCreatePresenter() {
        return new AccountDetailPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.balance_activity_account_detail);

        // The views are looked up from the layout set just above, so setContentView has to run
        // first.
        topBarView = getViewById(R.id.top_bar_view);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The status view is given the layout that holds the list, and the recycler view is looked
        // up only after this call.
        multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        recyclerView = getViewById(R.id.recyclerView);
        // The vertical, non-reversed linear layout shows one change record per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AccountDetailAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Only the request is started here. The result arrives later through dataSuccess or one of
        // the show* callbacks below.
        mPresenter.getAccountDetailInfo();
    }

    @Override
    protected void registerListener() {
        // Back handling is left to the top bar itself, so this screen registers no click listener
        // of its own.
        topBarView.setAutoClose(true);
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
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
    public void dataSuccess(List<ChangeItemBean> changeItemBeans) {
        // The status view switches to content before the items are added, so the list is visible
        // when the adapter fills it.
        multipleStatusView.showContent();
        adapter.addAll(changeItemBeans);
    }
}
