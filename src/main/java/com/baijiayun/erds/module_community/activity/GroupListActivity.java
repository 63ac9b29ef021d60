/*
 * Lists community groups and lets the user join or leave them. processLogic asks the presenter for
 * the list, and the presenter answers through the view methods. Those methods switch the
 * MultipleStatusView between loading, content, empty, error and no-network. Row taps, join taps
 * and title-bar clicks go to small listener classes. Leaving a group first shows a confirm dialog,
 * whose positive button goes to GroupListJoinDialogListener with that row's position and bean.
 * updateGroupItem redraws just one row.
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
import com.baijiayun.erds.module_community.contract.GroupListContract;
import com.baijiayun.erds.module_community.presenter.GroupListPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

import java.util.List;

public class GroupListActivity extends BjyMvpActivity<GroupListContract.AGroupListPresenter> implements GroupListContract.IGroupListView {

    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    private GroupListAdapter adapter;

    @Override
    protected GroupListContract.AGroupListPresenter onCreatePresenter() {
        return new GroupListPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_group_list);
        topBarView = getViewById(R.id.top_bar_view);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The list layout is installed as the status view's content here, before the recycler view
        // inside it is looked up.
        multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Each divider is a 1dp line in common_line_color, inset 10dp on the left and right.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, 1)
                .setLineWidthDp(1).setLineColor(ContextCompat.getColor(this, R.color.common_line_color))
                .setLinePaddingDp(10, 0, 10, 0));
        adapter = new GroupListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Subscribes to CommunityMessageBean events when the activity pauses, once: an earlier
        // subscription goes first. The handling lives in GroupListMessageConsumer.
        RxBus.getInstanceBus().unSubscribe(this);
        RxBus.getInstanceBus().registerRxBus(this, CommunityMessageBean.class, new GroupListMessageConsumer(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getGroupList();
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new GroupListTitleBarListener(this));
        adapter.setOnItemClickListener(new GroupListItemClickListener(this));
        adapter.setOnJoinListener(new GroupListJoinListener(this));
    }

    @Override
    public void dataSuccess(List<GroupInfoBean> list) {
        // The content view is shown before the rows are added, replacing whichever loading, empty
        // or error state was visible.
        multipleStatusView.showContent();
        adapter.addAll(list, true);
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
    public void showUnJoinConfirm(int position, GroupInfoBean groupInfoBean) {
        // Titles come from string resources: a common tip title, the unjoin tip as the message,
        // and cancel and confirm buttons. Only the positive button gets a callback here.
        MessageDialog messageDialog = DialogFactory.createSingleDialog(this);
        messageDialog.setTitleRes(R.string.common_tip);
        messageDialog.setContentRes(R.string.community_unjoin_tip);
        messageDialog.setNegativeTextRes(R.string.common_cancel);
        messageDialog.setPositiveTextRes(R.string.common_confirm);
        // The dialog, the row position and the bean are all handed to the callback, so it has the
        // row to act on and the dialog it belongs to.
        messageDialog.setPositiveCallback(new GroupListJoinDialogListener(this, messageDialog, position, groupInfoBean));
        messageDialog.show();
    }

    @Override
    public void updateGroupItem(int position, GroupInfoBean groupInfoBean) {
        // Only the row at this position is rebound, and the passed bean is not used here. The
        // adapter's data at that position must already hold the change for it to show.
        adapter.notifyItemChanged(position);
    }
}
