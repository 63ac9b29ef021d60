/*
 * Drives the all-groups list. It fetches the groups and toggles membership for a tapped group,
 * asking the view to confirm first when the user would leave a group. Requests go through
 * HttpManager, and the join callback also receives the bean and its position.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.contract.GroupListContract;
import com.baijiayun.erds.module_community.model.GroupListModel;

import java.util.List;

public class GroupListPresenter extends GroupListContract.AGroupListPresenter {
    List<GroupInfoBean> allGroup;

    public GroupListPresenter(GroupListContract.IGroupListView mView) {
        this.mView = mView;
        mModel = new GroupListModel();
    }

    @Override
    public void getGroupList() {
        HttpManager.getInstance().commonRequest(
                mModel.getGroupList(),
                new GroupListCallback(this)
        );
    }

    @Override
    public void handleJoinGroup(int position, GroupInfoBean bean) {
        // An is_group of 1 means already a member, so leaving goes through a confirmation dialog,
        // while joining is sent at once.
        if (bean.getIs_group() == 1) {
            mView.showUnJoinConfirm(position, bean);
        } else {
            join(position, bean);
        }
    }

    @Override
    public void join(int position, GroupInfoBean bean) {
        // Sending 1 - is_group flips the flag: a member (1) sends 0, and a non-member (0) sends 1.
        HttpManager.getInstance().commonRequest(
                mModel.joinGroup(bean.getId(), 1 - bean.getIs_group()),
                new GroupJoinCallback(this, bean, position)
        );
    }
}
