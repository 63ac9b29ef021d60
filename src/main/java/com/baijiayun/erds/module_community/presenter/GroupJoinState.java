package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.erds.module_community.bean.GroupInfoBean;

/**
 * Flips a group between joined and not joined, with its member count.
 */
final class GroupJoinState {
    private GroupJoinState() {
    }

    static void toggle(GroupInfoBean bean) {
        int joined = 1 - bean.getIs_group();
        bean.setIs_group(joined);
        bean.setUser_num(bean.getUser_num() + (joined == 1 ? 1 : -1));
    }
}
