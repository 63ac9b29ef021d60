package com.baijiayun.erds.module_favorites.config;

import com.baijiayun.erds.module_favorites.bean.CourseInfoBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import e.b.n;

import j.b.e_2;
import j.b.q;

public interface FavoriteApiService {

    /**
     * Fetches one page of favorites. The type, page and limit arguments go out under exactly those
     * names.
     */
    @e_2(FavoriteHttpUrlConfig.FAVORITE_LIST)
    n<ListItemResult<CourseInfoBean>> getFavoriteList(@q("type") int type, @q("page") int page,
                                                      @q("limit") int limit);
}
