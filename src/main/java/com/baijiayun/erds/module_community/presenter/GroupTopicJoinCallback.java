/*
 * Handles a join or leave made from a group's topic page. It flips the bean's joined state and
 * member count, redraws the group info from the same bean and shows the server message. It then
 * posts a CommunityMessageBean with code 1 on RxBus.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.module_community.bean.CommunityMessageBean;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

class GroupTopicJoinCallback extends CommunityCallback<BaseResult> {
    final GroupTopicPresenter presenter;
    final GroupInfoBean bean;

    GroupTopicJoinCallback(GroupTopicPresenter presenter, GroupInfoBean bean) {
        super(presenter.mView);
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(BaseResult result) {
        GroupJoinState.toggle(bean);
        presenter.mView.showGroupInfo(bean);
        presenter.mView.showToastMsg(result.getMsg());
        RxBus.getInstanceBus().post(new CommunityMessageBean(1, bean));
    }
}
