package com.baijiayun.erds.module_community.bean;

/**
 * Event on the bus when community content changed (type 2: a topic was published).
 */
public class CommunityMessageBean {
    private final int type;
    private final Object data;

    public CommunityMessageBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
