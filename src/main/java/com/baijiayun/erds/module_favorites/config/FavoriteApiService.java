/*
 * Declares the Retrofit call that fetches one page of favorites of a given type, emitted as an
 * RxJava Observable of ListItemResult holding CourseInfoBean items.
 */
package com.baijiayun.erds.module_favorites.config;

import com.baijiayun.erds.module_favorites.bean.CourseInfoBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FavoriteApiService {

    @GET(FavoriteHttpUrlConfig.FAVORITE_LIST)
    Observable<ListItemResult<CourseInfoBean>> getFavoriteList(@Query("type") int type, @Query("page") int page,
                                                      @Query("limit") int limit);
}
