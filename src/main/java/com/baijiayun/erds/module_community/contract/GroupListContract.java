/*
 * Defines the all-groups screen. The presenter loads the group list and handles join taps: it asks
 * the view to confirm before a group is left, and it redraws a single row by position after a
 * change. The model fetches the full and joined lists and sends join or leave calls.
 */
package com.baijiayun.erds.module_community.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import java.util.List;

import io.reactivex.Observable;

public interface GroupListContract {
    interface IGroupListView extends MultiStateView {
        void dataSuccess(List<GroupInfoBean> list);

        void showUnJoinConfirm(int position, GroupInfoBean bean);

        void updateGroupItem(int position, GroupInfoBean bean);
    }

    interface IGroupListModel extends BaseModel {
        Observable<List<GroupInfoBean>> getGroupList();

        Observable<List<GroupInfoBean>> getMyGroupList();

        /**
         * type follows HttpService.joinGroup: 1 joins the group, 0 leaves it.
         */
        Observable<BaseResult> joinGroup(int groupId, int type);
    }

    abstract class AGroupListPresenter extends BasePresenter<IGroupListView, IGroupListModel> {
        public abstract void getGroupList();

        public abstract void handleJoinGroup(int position, GroupInfoBean bean);

        public abstract void join(int position, GroupInfoBean bean);
    }
}
