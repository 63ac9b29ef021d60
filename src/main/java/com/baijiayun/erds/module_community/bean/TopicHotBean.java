package com.baijiayun.erds.module_community.bean;

import java.util.List;

/**
 * The community home page: hot groups and the first page of topics.
 */
public class TopicHotBean {
    private List<GroupInfoBean> hotGroup;
    private List<TopicInfoBean> hotTopic;

    public List<GroupInfoBean> getHotGroup() {
        return hotGroup;
    }

    public void setHotGroup(List<GroupInfoBean> hotGroup) {
        this.hotGroup = hotGroup;
    }

    public List<TopicInfoBean> getHotTopic() {
        return hotTopic;
    }

    public void setHotTopic(List<TopicInfoBean> hotTopic) {
        this.hotTopic = hotTopic;
    }
}
