/*
 * Supplies group lists and the join action for the group list screen. The full list and the user's
 * own list come from different endpoints with different response shapes, so each has its own
 * mapper. Each mapper turns the response into a plain List, or throws ApiException on a non-200
 * status. joinGroup returns the raw result.
 */
package com.baijiayun.erds.module_community.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.config.HttpService;
import com.baijiayun.erds.module_community.contract.GroupListContract;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public class GroupListModel implements GroupListContract.IGroupListModel {

    @Override
    public Observable<List<GroupInfoBean>> getGroupList() {
        // The login flag (1 signed in, 0 not) is sent only with the full list request; the call
        // for the user's own groups takes no such flag.
        int isLogin = UserSession.getInstance().getCurrentUser() != null ? 1 : 0;
        return HttpManager.getInstance().getService(HttpService.class).getAllGroupList(isLogin).map(new GroupListResultMapper(this));
    }

    @Override
    public Observable<List<GroupInfoBean>> getMyGroupList() {
        return HttpManager.getInstance().getService(HttpService.class).getMyAllGroupList().map(new MyGroupListResultMapper(this));
    }

    @Override
    public Observable<BaseResult> joinGroup(int groupId, int type) {
        return HttpManager.getInstance().getService(HttpService.class).joinGroup(groupId,type);
    }
}
