/*
 * Forwards the main screen's two background requests, app config and new-message info, to
 * MainApiService through HttpManager's shared instance. It keeps no state between calls.
 */
package com.baijiayun.erds.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_main.api.MainApiService;
import com.baijiayun.erds.module_main.mvp.contract.MainContract;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.AppConfigBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class MainModel implements MainContract.IMainModel {
    @Override
    public Observable<BaseResult<AppConfigBean>> getAppConfigInfo() {
        // Returns a typed config reply. The notice reply below stays raw JSON for NoticeObserver
        // to read.
        return HttpManager.getInstance().getService(MainApiService.class).getAppConfigInfo();
    }

    /**
     * The new-message endpoint takes no type; the type the presenter passes is not sent.
     */
    @Override
    public Observable<JsonObject> getNoticeInfo(int type) {
        return HttpManager.getInstance().getService(MainApiService.class).getNoticeInfo();
    }
}
