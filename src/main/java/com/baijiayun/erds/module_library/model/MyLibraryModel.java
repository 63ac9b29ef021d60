/*
 * Returns the request for the user's bought library items from LibraryApiService through
 * HttpManager, as an Observable for the caller to subscribe to.
 */
package com.baijiayun.erds.module_library.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_library.bean.MyLibraryBean;
import com.baijiayun.erds.module_library.config.LibraryApiService;
import com.baijiayun.erds.module_library.contact.MyLibraryContact;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

public class MyLibraryModel implements MyLibraryContact.IMyLibraryModel {
    @Override
    public Observable<ListResult<MyLibraryBean>> getMyLibrary() {
        return HttpManager.getInstance().getService(LibraryApiService.class).getMyLibrary();
    }
}
