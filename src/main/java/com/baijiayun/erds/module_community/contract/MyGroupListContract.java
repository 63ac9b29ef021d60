/*
 * Describes the joined-groups screen, which reuses GroupListContract's model. The presenter loads
 * the groups. When a group is to be left, it asks the view to confirm by position before
 * cancelJoin sends the leave.
 */
package com.baijiayun.erds.module_community.contract;

import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;

import java.util.List;

/**
 * The groups the user joined; it uses GroupListContract's model.
 */
public interface MyGroupListContract {
    interface IMyGroupListView extends MultiStateView {
        void dataSuccess(List<GroupInfoBean> list);

        void showUnJoinConfirm(int position, GroupInfoBean bean);
    }

    abstract class AMyGroupListPresenter extends BasePresenter<IMyGroupListView, GroupListContract.IGroupListModel> {
        public abstract void getGroupList();

        public abstract void handleUnJoinGroup(int position, GroupInfoBean bean);

        /**
         * CancelJoinCallback handles the reply: it drops the group from the shown list and posts
         * the change on RxBus.
         */
        public abstract void cancelJoin(int position, GroupInfoBean bean);
    }
}
