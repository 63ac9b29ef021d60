/*
 * Fetches the books home screen data from the books HTTP service as an Observable of a wrapped
 * BookHomeBean. BooksMainPresenter sends it through HttpManager.commonRequest.
 */
package com.baijiayun.erds.module_books.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_books.bean.BookHomeBean;
import com.baijiayun.erds.module_books.config.BookApiService;
import com.baijiayun.erds.module_books.contact.BooksMainContact;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class BooksMainModel implements BooksMainContact.IBooksMainModel {
    @Override
    public Observable<BaseResult<BookHomeBean>> getBookHomeData() {
        return HttpManager.getInstance().getService(BookApiService.class)
                .getBookHomeData();
    }
}
