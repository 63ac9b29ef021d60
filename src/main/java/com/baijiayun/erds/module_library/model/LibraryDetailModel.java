/*
 * Gets one library item's detail from LibraryApiService through HttpManager. The call is returned
 * as an Observable for the caller to subscribe to.
 */
package com.baijiayun.erds.module_library.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_library.bean.LibraryDetailBean;
import com.baijiayun.erds.module_library.config.LibraryApiService;
import com.baijiayun.erds.module_library.contact.LibraryDetailContact;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class LibraryDetailModel implements LibraryDetailContact.ILibraryDetailModel {
    @Override
    public Observable<BaseResult<LibraryDetailBean>> getLibraryDetail(int id, String st) {
        // id and st are passed on unchanged.
        return HttpManager.getInstance().getService(LibraryApiService.class).getLibraryDetail(id, st);
    }
}
