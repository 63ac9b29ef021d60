/*
 * Screen for one group. It reads the GroupInfoBean passed in, asks the presenter for the group's
 * detail and embeds a CommunityMainFragment in newest mode for this group. The presenter answers
 * through showGroupInfo, startGroupInfoActivity and showUnJoinConfirm. Clicks go to separate
 * listener classes that receive this activity, so the views found in initView must exist before
 * registerListener runs.
 */
package com.baijiayun.erds.module_community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.bean.GroupDetailBean;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.contract.GroupTopicContract;
import com.baijiayun.erds.module_community.fragment.CommunityMainFragment;
import com.baijiayun.erds.module_community.presenter.GroupTopicPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

/**
 * One group: its header with the join button, its newest topics and a button to publish. The right
 * button of the title bar shows the members.
 */
public class GroupTopicActivity extends BjyMvpActivity<GroupTopicContract.AGroupTopicPresenter>
        implements GroupTopicContract.IGroupTopicView {
    /**
     * Callers put the Parcelable GroupInfoBean under this key, and processLogic reads it.
     */
    public static final String EXTRA_GROUP_INFO = "group_info";
    private TopBarView topBarView;
    private ImageView groupImg;
    private TextView nameTv;
    private TextView describeTv;
    private TextView countTv;
    private TextView joinTv;
    private ImageView editIv;

    @Override
    protected GroupTopicContract.AGroupTopicPresenter onCreatePresenter() {
        return new GroupTopicPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_group_topic);
        topBarView = getViewById(R.id.top_bar_view);
        groupImg = getViewById(R.id.iv_group);
        nameTv = getViewById(R.id.tv_name);
        describeTv = getViewById(R.id.tv_describe);
        countTv = getViewById(R.id.tv_count);
        joinTv = getViewById(R.id.tv_join);
        editIv = getViewById(R.id.iv_edit);
    }

    @Override
    protected void registerListener() {
        // Each listener receives the activity itself rather than single views.
        topBarView.setListener(new GroupTopicTitleBarListener(this));
        joinTv.setOnClickListener(new GroupTopicJoinClickListener(this));
        editIv.setOnClickListener(new GroupTopicPublishClickListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        GroupInfoBean bean = getIntent().getParcelableExtra(EXTRA_GROUP_INFO);
        // Lists of my own groups carry the group's id as group_id, the other lists as id.
        int groupId = bean.getGroup_id() != 0 ? bean.getGroup_id() : bean.getId();
        // The presenter gets both the bean passed in and the resolved id.
        mPresenter.getGroupDetailInfo(bean, groupId);
        // On recreation the topic list restored into fl_container is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        // The fragment opens in the newest mode of the community main screen.
        CommunityMainFragment fragment = ViewPagerFragment.newInstance(CommunityMainActivity.TYPE_NEWEST, CommunityMainFragment.class);
        // The id goes into the arguments that newInstance created, before the commit, so the
        // fragment has it when it starts.
        fragment.getArguments().putInt(CommunityMainFragment.EXTRA_GROUP_ID, groupId);
        // replace keeps a single topic list in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @Override
    public void showGroupInfo(GroupInfoBean bean) {
        topBarView.getCenterTextView().setText(bean.getName());
        GlideManager.getInstance().setCommonPhoto(groupImg, this, bean.getImg());
        nameTv.setText(bean.getName());
        describeTv.setText(bean.getDescribe());
        // user_num and question_num fill the format string in that order.
        countTv.setText(getString(R.string.community_group_count_format, bean.getUser_num(), bean.getQuestion_num()));
        // Only is_group equal to 1 counts as joined; both the selected state and the text follow
        // it, and any other value shows join.
        joinTv.setSelected(bean.getIs_group() == 1);
        joinTv.setText(bean.getIs_group() == 1 ? R.string.community_joined : R.string.community_join);
    }

    @Override
    public void startGroupInfoActivity(GroupDetailBean bean) {
        // A null detail opens nothing.
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(this, GroupInfoActivity.class);
        intent.putExtra(GroupInfoActivity.EXTRA_GROUP_INFO, bean);
        startActivity(intent);
    }

    @Override
    public void showUnJoinConfirm(GroupInfoBean bean) {
        MessageDialog messageDialog = DialogFactory.createSingleDialog(this);
        messageDialog.setTitleRes(R.string.common_tip);
        messageDialog.setContentRes(R.string.community_unjoin_tip);
        messageDialog.setNegativeTextRes(R.string.common_cancel);
        messageDialog.setPositiveTextRes(R.string.common_confirm);
        // The confirm button runs GroupTopicJoinDialogListener with this activity, the dialog and
        // the group; the cancel button only gets its text here.
        messageDialog.setPositiveCallback(new GroupTopicJoinDialogListener(this, messageDialog, bean));
        messageDialog.show();
    }
}
