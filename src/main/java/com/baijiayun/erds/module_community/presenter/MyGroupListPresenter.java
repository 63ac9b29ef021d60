/*
 * Lists the groups the user belongs to and lets the user leave one. A tap always asks the view for
 * confirmation, and only after that does cancelJoin send the request, with the callback given the
 * bean to remove.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.contract.MyGroupListContract;
import com.baijiayun.erds.module_community.model.GroupListModel;

import java.util.List;

public class MyGroupListPresenter extends MyGroupListContract.AMyGroupListPresenter {
    List<GroupInfoBean> myGroup;

    public MyGroupListPresenter(MyGroupListContract.IMyGroupListView mView) {
        this.mView = mView;
        mModel = new GroupListModel();
    }

    @Override
    public void getGroupList() {
        HttpManager.getInstance().commonRequest(
                mModel.getMyGroupList(),
                new MyGroupListCallback(this)
        );
    }

    @Override
    public void handleUnJoinGroup(int position, GroupInfoBean bean) {
        // Unlike the all-groups list, there is no is_group check here: every tap goes to the
        // confirmation dialog.
        mView.showUnJoinConfirm(position, bean);
    }

    @Override
    public void cancelJoin(int position, GroupInfoBean bean) {
        // This uses getGroup_id rather than getId, and it always sends 0, never a join.
        HttpManager.getInstance().commonRequest(
                mModel.joinGroup(bean.getGroup_id(), 0),
                new CancelJoinCallback(this, bean)
        );
    }
}
