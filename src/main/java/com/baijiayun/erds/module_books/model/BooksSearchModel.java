/*
 * Runs keyword search over books for the shared search template. It calls the same getBookList
 * endpoint as the category list, but with the keyword where the category id would go.
 */
package com.baijiayun.erds.module_books.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_books.bean.BookInfoBean;
import com.baijiayun.erds.module_books.config.BookApiService;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.template.search.SearchModel;

import io.reactivex.Observable;

public class BooksSearchModel implements SearchModel<BookInfoBean>{
    @Override
    public Observable<ListItemResult<BookInfoBean>> getList(String keyword, int pageIndex) {
        // The same fixed arguments as the category list apply: 0 first and a page size of 10.
        return HttpManager.getInstance().getService(BookApiService.class)
                .getBookList(0,pageIndex,keyword,10);
    }
}
