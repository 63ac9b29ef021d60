/*
 * Combines the first page of topics and the hot-group list into one BaseResult for the community
 * main screen. It serves as the zip function in the presenter's page load, so apply runs once both
 * requests have produced a value.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.bean.TopicHotBean;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

class CommunityHotTopicZipper implements io.reactivex.functions.BiFunction<RefreshList<TopicInfoBean>, ListResult<GroupInfoBean>, BaseResult<TopicHotBean>> {

    final CommunityMainPresenter presenter;

    CommunityHotTopicZipper(CommunityMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BaseResult<TopicHotBean> apply(RefreshList<TopicInfoBean> topicList, ListResult<GroupInfoBean> groupResult) throws Exception {
        BaseResult<TopicHotBean> result = new BaseResult<>();
        // Only the topic response's code and message reach the result; the group response
        // contributes just its data, and its own status is never consulted.
        result.setStatus(topicList.getCode());
        result.setMsg(topicList.getMsg());
        TopicHotBean bean = new TopicHotBean();
        bean.setHotGroup(groupResult.getData());
        bean.setHotTopic(topicList.getList());
        result.setData(bean);
        return result;
    }
}
