package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.module_community.bean.CommunityMessageBean;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * A group joined or left from the group list: the row shows the new state, and the other
 * community pages hear of it.
 */
class GroupJoinCallback extends CommunityCallback<BaseResult> {
    final GroupListPresenter presenter;
    final GroupInfoBean bean;
    final int position;

    GroupJoinCallback(GroupListPresenter presenter, GroupInfoBean bean, int position) {
        super(presenter.mView);
        this.presenter = presenter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseResult result) {
        GroupJoinState.toggle(bean);
        presenter.mView.updateGroupItem(position, bean);
        presenter.mView.showToastMsg(result.getMsg());
        RxBus.getInstanceBus().post(new CommunityMessageBean(1, bean));
    }
}
