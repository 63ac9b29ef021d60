/*
 * Lists the groups the user joined, through a presenter made in onCreatePresenter. processLogic
 * asks for the list, and the presenter answers through dataSuccess or one of the show* states,
 * which switch the panes of the status view. Every row shows the join button because a join
 * listener is set. showUnJoinConfirm is the step before leaving a group: it holds the row position
 * and group until the user confirms. The activity also listens on RxBus for CommunityMessageBean
 * events.
 */
package com.baijiayun.erds.module_community.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.adapter.GroupListAdapter;
import com.baijiayun.erds.module_community.bean.CommunityMessageBean;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.contract.MyGroupListContract;
import com.baijiayun.erds.module_community.presenter.MyGroupListPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

import java.util.List;

/**
 * The groups the user joined; the row button leaves a group after a confirmation.
 */
public class MyGroupListActivity extends BjyMvpActivity<MyGroupListContract.AMyGroupListPresenter>
        implements MyGroupListContract.IMyGroupListView {
    /**
     * Filled in initView; registerListener needs it, so initView must run first.
     */
    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private GroupListAdapter adapter;

    @Override
    protected MyGroupListContract.AMyGroupListPresenter onCreatePresenter() {
        return new MyGroupListPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_my_group_list);
        topBarView = getViewById(R.id.top_bar_view);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        RecyclerView recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, 1)
                .setLineWidthDp(1).setLineColor(ContextCompat.getColor(this, R.color.common_line_color))
                .setLinePaddingDp(10, 0, 10, 0));
        // Made here so that registerListener can attach its click, join and bus handlers to it.
        adapter = new GroupListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new MyGroupListBackListener(this));
        // Row taps and taps on the join button go to separate listeners.
        adapter.setOnItemClickListener(new MyGroupListItemClickListener(this));
        // Setting this makes GroupListAdapter show the join/joined button on every row; without it
        // the button is hidden.
        adapter.setOnJoinListener(new MyGroupListJoinListener(this));
        // Bus events of type CommunityMessageBean are handled by the consumer, bound to this
        // activity as the register owner.
        RxBus.getInstanceBus().registerRxBus(this, CommunityMessageBean.class, new MyGroupListMessageConsumer(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // First load; the outcome comes back through dataSuccess or a show* callback.
        mPresenter.getGroupList();
    }

    @Override
    public void dataSuccess(List<GroupInfoBean> list) {
        // Shows the content pane first, so the filled list is visible and not hidden behind a
        // loading or error pane.
        multipleStatusView.showContent();
        // The whole list comes in one call, passed with the refresh flag true.
        adapter.addAll(list, true);
    }

    @Override
    public void showUnJoinConfirm(int position, GroupInfoBean bean) {
        // A new dialog is made on each call; only the positive button has a callback.
        MessageDialog messageDialog = DialogFactory.createSingleDialog(this);
        messageDialog.setTitleRes(R.string.common_tip);
        messageDialog.setContentRes(R.string.community_unjoin_tip);
        messageDialog.setNegativeTextRes(R.string.common_cancel);
        messageDialog.setPositiveTextRes(R.string.common_confirm);
        // The callback gets the dialog, the row position and the group, which is all it needs to
        // act on that row.
        messageDialog.setPositiveCallback(new MyGroupListCancelJoinDialogListener(this, messageDialog, position, bean));
        messageDialog.show();
    }

    /**
     * These four methods map presenter states one-to-one onto the panes of the status view.
     */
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
}
