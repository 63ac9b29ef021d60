/*
 * Builds the requests for the library home: the category list, and one page of a category's items.
 * Both come from LibraryApiService through HttpManager. This class only adds fixed paging and
 * ordering values and returns the Observables without subscribing to them.
 */
package com.baijiayun.erds.module_library.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_library.bean.LibraryClassifyBean;
import com.baijiayun.erds.module_library.bean.LibraryItemBean;
import com.baijiayun.erds.module_library.config.LibraryApiService;
import com.baijiayun.erds.module_library.contact.LibraryContact;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

/**
 * Library categories, and a category's items page by page, newest first.
 */
public class LibraryModel implements LibraryContact.ILibraryModel {
    /**
     * Page size sent with every list request; a reply holding this many items is the case in which
     * another page may exist.
     */
    public static final int PAGE_SIZE = 12;
    /**
     * Sort key sent with every list request.
     */
    private static final String ORDER_BY = "new";

    @Override
    public Observable<ListResult<LibraryClassifyBean>> getClassify() {
        return HttpManager.getInstance().getService(LibraryApiService.class).getLibraryClassify();
    }

    @Override
    public Observable<ListItemResult<LibraryItemBean>> getLibraryList(int classify_id, int pageId) {
        return HttpManager.getInstance().getService(LibraryApiService.class)
                .getLibraryList(classify_id, pageId, ORDER_BY, PAGE_SIZE);
    }
}
