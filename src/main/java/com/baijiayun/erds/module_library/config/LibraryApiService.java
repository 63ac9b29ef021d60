package com.baijiayun.erds.module_library.config;

import com.baijiayun.erds.module_library.bean.LibraryClassifyBean;
import com.baijiayun.erds.module_library.bean.LibraryDetailBean;
import com.baijiayun.erds.module_library.bean.LibraryItemBean;
import com.baijiayun.erds.module_library.bean.MyLibraryBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import e.b.n;

import j.b.b_2;
import j.b.d_2;
import j.b.e_2;
import j.b.l;
import j.b.p;

/**
 * Every call returns its result wrapped in one of the common result types (ListResult,
 * ListItemResult or BaseResult) rather than the bean itself.
 */
public interface LibraryApiService {

    @e_2(LibraryHttpUrlConfig.LIBRARY_CLASSIFY)
    n<ListResult<LibraryClassifyBean>> getLibraryClassify();

    @l(LibraryHttpUrlConfig.LIBRARY_LIST)
    @d_2
    n<ListItemResult<LibraryItemBean>> getLibraryList(@b_2("classify_id") int classifyId, @b_2("page") int page
            , @b_2("order_by") String orderBy, @b_2("limit") int limit);

    @e_2(LibraryHttpUrlConfig.LIBRARY_DETAIL)
    n<BaseResult<LibraryDetailBean>> getLibraryDetail(@p("library_id") int libraryId, @p("st") String st);

    @e_2(LibraryHttpUrlConfig.MY_LIBRARY)
    n<ListResult<MyLibraryBean>> getMyLibrary();
}
