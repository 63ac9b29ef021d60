/*
 * Fetches the user's courses of one type. This model's interface is shared by the learn,
 * face-to-face and record presenters.
 */
package com.baijiayun.erds.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_main.api.MainApiService;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;
import com.baijiayun.erds.module_main.mvp.contract.MyLearnContract;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

public class MyLearnModel implements MyLearnContract.IMyLearnModel {
    @Override
    public Observable<ListItemResult<MyLearnItemBean>> getCourseList(int type) {
        // type goes to the API unchanged. The reply is a ListItemResult that the observers unwrap
        // with getList.
        return HttpManager.getInstance().getService(MainApiService.class).getMyLearnCourseList(type);
    }
}
