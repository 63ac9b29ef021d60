/*
 * Splits one group's page three ways. The view shows the group header, opens the group's info
 * screen and confirms leaving. The model fetches the group detail. The presenter reacts to the
 * member-list and join taps and sends the join or leave.
 */
package com.baijiayun.erds.module_community.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_community.bean.GroupDetailBean;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

/**
 * One group's page: its header, joining or leaving, and its members.
 */
public interface GroupTopicContract {
    interface IGroupTopicView extends BaseView {
        void showGroupInfo(GroupInfoBean bean);

        void startGroupInfoActivity(GroupDetailBean bean);

        void showUnJoinConfirm(GroupInfoBean bean);
    }

    interface IGroupDetailModel extends BaseModel {
        /**
         * Takes only the group id. The is_login flag that HttpService.getGroupDetail needs must be
         * supplied by the implementation.
         */
        Observable<BaseResult<GroupDetailBean>> getGroupDetail(int groupId);
    }

    abstract class AGroupTopicPresenter extends BasePresenter<IGroupTopicView, IGroupDetailModel> {
        public abstract void getGroupDetailInfo(GroupInfoBean bean, int groupId);

        public abstract void handleAllUserClick();

        public abstract void handleJoinClick();

        public abstract void join(GroupInfoBean bean);
    }
}
