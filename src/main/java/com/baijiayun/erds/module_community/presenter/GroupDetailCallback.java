/*
 * Keeps the fetched group detail and its group info on GroupTopicPresenter in mDetailBean and
 * mGroupInfo, then shows that group info in the view.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.erds.module_community.bean.GroupDetailBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

class GroupDetailCallback extends CommunityCallback<BaseResult<GroupDetailBean>> {
    final GroupTopicPresenter presenter;

    GroupDetailCallback(GroupTopicPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<GroupDetailBean> result) {
        presenter.mDetailBean = result.getData();
        presenter.mGroupInfo = result.getData().getGroup_info();
        presenter.mView.showGroupInfo(presenter.mGroupInfo);
    }
}
