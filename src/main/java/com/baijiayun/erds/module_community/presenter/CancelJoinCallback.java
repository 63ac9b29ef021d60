/*
 * Handles a successful leave from the joined-groups list. It removes the group from the
 * presenter's myGroup, shows the empty state if none remain or else redraws the list, and toasts
 * the server message. It then posts a CommunityMessageBean with code 1 and the group on RxBus.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.module_community.bean.CommunityMessageBean;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * A group left from my groups: it leaves the list.
 */
class CancelJoinCallback extends CommunityCallback<BaseResult> {
    final MyGroupListPresenter presenter;
    final GroupInfoBean bean;

    CancelJoinCallback(MyGroupListPresenter presenter, GroupInfoBean bean) {
        super(presenter.mView);
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(BaseResult result) {
        // remove(Object) matches by equals, so nothing is removed unless bean equals an entry of
        // myGroup.
        presenter.myGroup.remove(bean);
        if (presenter.myGroup.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(presenter.myGroup);
        }
        presenter.mView.showToastMsg(result.getMsg());
        RxBus.getInstanceBus().post(new CommunityMessageBean(1, bean));
    }
}
