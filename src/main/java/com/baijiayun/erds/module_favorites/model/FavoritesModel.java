/*
 * Fetches one page of a favorites type from the favorites API service that HttpManager supplies,
 * always asking for PAGE_SIZE items.
 */
package com.baijiayun.erds.module_favorites.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_favorites.bean.CourseInfoBean;
import com.baijiayun.erds.module_favorites.config.FavoriteApiService;
import com.baijiayun.erds.module_favorites.contact.FavoritesContact;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

/**
 * Model side of the favorites contract. Each call builds a new request, and nothing is kept
 * between pages.
 */
public class FavoritesModel implements FavoritesContact.IFavoritesModel {
    /** Items a page. */
    public static final int PAGE_SIZE = 10;

    @Override
    public Observable<ListItemResult<CourseInfoBean>> getFavoriteList(int type, int page) {
        return HttpManager.getInstance().getService(FavoriteApiService.class).getFavoriteList(type, page, PAGE_SIZE);
    }
}
