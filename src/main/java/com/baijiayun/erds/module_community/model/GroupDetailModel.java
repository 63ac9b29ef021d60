/*
 * Fetches one group's detail through HttpService and tells the server whether a user is signed in.
 */
package com.baijiayun.erds.module_community.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_community.bean.GroupDetailBean;
import com.baijiayun.erds.module_community.config.HttpService;
import com.baijiayun.erds.module_community.contract.GroupTopicContract;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class GroupDetailModel implements GroupTopicContract.IGroupDetailModel {

    @Override
    public Observable<BaseResult<GroupDetailBean>> getGroupDetail(int groupId) {
        // The flag is 1 when UserSession has a current user and 0 otherwise. The response is
        // passed on without mapping or a status check.
        int isLogin = UserSession.getInstance().getCurrentUser() != null ? 1 : 0;
        return HttpManager.getInstance().getService(HttpService.class).getGroupDetail(groupId, isLogin);
    }
}
