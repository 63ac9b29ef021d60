/*
 * Fetches the whole home page index in one request and always asks MainApiService for the "app"
 * type.
 */
package com.baijiayun.erds.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_main.api.MainApiService;
import com.baijiayun.erds.module_main.bean.IndexBean;
import com.baijiayun.erds.module_main.mvp.contract.MainItemContact;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class MainItemModel implements MainItemContact.IMainItemModel {
    /** The home page of the app asks for the index of type "app". */
    private static final String INDEX_TYPE = "app";

    @Override
    public Observable<BaseResult<IndexBean>> getHomePageData() {
        // Each call asks the shared HttpManager service again. Nothing is cached here, so
        // reloading the home page sends a new request.
        return HttpManager.getInstance().getService(MainApiService.class).getIndexData(INDEX_TYPE);
    }
}
