/*
 * Holds the relative path that FavoriteApiService requests for the favorites list.
 */
package com.baijiayun.erds.module_favorites.config;

public interface FavoriteHttpUrlConfig {
    String FAVORITE_LIST = "api/app/collect";
}
