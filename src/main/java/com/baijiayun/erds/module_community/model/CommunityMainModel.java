/*
 * Data source for the community main screen, built on the shared HttpService client. Hot groups
 * arrive as a raw JSON envelope and HotGroupResultMapper reshapes them into a ListResult. Topic
 * lists are returned exactly as the service delivers them.
 */
package com.baijiayun.erds.module_community.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;
import com.baijiayun.erds.module_community.config.HttpService;
import com.baijiayun.erds.module_community.contract.CommunityMainContract;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

public class CommunityMainModel implements CommunityMainContract.ICommunityMainModel {


    @Override
    public Observable<ListResult<GroupInfoBean>> getHotGroup() {
        return HttpManager.getInstance().getService(HttpService.class).getHotGroup().map(new HotGroupResultMapper(this));
    }

    @Override
    public Observable<ListItemResult<TopicInfoBean>> getTopicList(int page, int size, int type) {
        // The argument order is reversed here: the service takes (type, size, page), while this
        // method takes (page, size, type). Passing them in the wrong order would silently request
        // the wrong page or type.
        return HttpManager.getInstance().getService(HttpService.class).getTopicList(type, size, page);
    }
}
