/*
 * Fetches the current user's favorited topics and the topics they took part in. Each request is
 * paged with a fixed page size of 10 and returned unmapped from HttpService.
 */
package com.baijiayun.erds.module_community.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;
import com.baijiayun.erds.module_community.config.HttpService;
import com.baijiayun.erds.module_community.contract.MyCommunityContract;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

public class MyCommunityModel implements MyCommunityContract.IMyCommunityModel {
    @Override
    public Observable<ListItemResult<TopicInfoBean>> getFavoritesInfo(int page) {
        // Only page comes from the caller; the size of 10 is fixed here. Any caller that works out
        // pages from item counts must use the same size of 10.
        return HttpManager.getInstance().getService(HttpService.class).getFavoritesInfo(page, 10);
    }

    @Override
    public Observable<ListItemResult<TopicInfoBean>> getParticipateInfo(int page) {
        return HttpManager.getInstance().getService(HttpService.class).getParticipateInfo(page, 10);
    }
}
