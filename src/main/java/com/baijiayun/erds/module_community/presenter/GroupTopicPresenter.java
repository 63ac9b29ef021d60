/*
 * Backs a single group's page. It shows the passed-in group info at once, requests the group's
 * detail, and handles the members and join buttons. getGroupDetailInfo must run first, because
 * join sends the group id it stores rather than the bean's id. handleAllUserClick reads
 * mDetailBean and handleJoinClick reads mGroupInfo, and none of these methods assign either field;
 * handleJoinClick requires mGroupInfo to be set beforehand.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_community.bean.GroupDetailBean;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.contract.GroupTopicContract;
import com.baijiayun.erds.module_community.model.GroupDetailModel;
import com.baijiayun.erds.module_community.model.GroupListModel;

public class GroupTopicPresenter extends GroupTopicContract.AGroupTopicPresenter {
    /**
     * A second model, used only for the join or leave request, because mModel serves the detail
     * request.
     */
    private GroupListModel listModel;
    GroupDetailBean mDetailBean;
    private int groupId;
    GroupInfoBean mGroupInfo;

    public GroupTopicPresenter(GroupTopicContract.IGroupTopicView mView) {
        this.mView = mView;
        mModel = new GroupDetailModel();
        listModel = new GroupListModel();
    }

    @Override
    public void getGroupDetailInfo(GroupInfoBean bean, int groupId) {
        this.groupId = groupId;
        // The caller's bean is shown immediately, so the header appears before the detail response
        // arrives.
        mView.showGroupInfo(bean);
        HttpManager.getInstance().commonRequest(
                mModel.getGroupDetail(groupId),
                new GroupDetailCallback(this)
        );
    }

    @Override
    public void handleAllUserClick() {
        mView.startGroupInfoActivity(mDetailBean);
    }

    @Override
    public void handleJoinClick() {
        if (mGroupInfo.getIs_group() == 1) {
            mView.showUnJoinConfirm(mGroupInfo);
        } else {
            join(mGroupInfo);
        }
    }

    @Override
    public void join(GroupInfoBean bean) {
        // The flag flips as 1 - is_group: a member (1) sends 0 to leave, and a non-member sends 1.
        HttpManager.getInstance().commonRequest(
                listModel.joinGroup(groupId, 1 - bean.getIs_group()),
                new GroupTopicJoinCallback(this, bean)
        );
    }

}
