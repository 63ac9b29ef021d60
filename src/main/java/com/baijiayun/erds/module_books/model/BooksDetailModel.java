/*
 * Fetches one book's detail from the books HTTP service as an Observable of a wrapped
 * BookDetailBean. Both bookId and buyStatus are passed through unchanged; BooksDetailPresenter
 * picks buyStatus from the login state.
 */
package com.baijiayun.erds.module_books.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_books.bean.BookDetailBean;
import com.baijiayun.erds.module_books.config.BookApiService;
import com.baijiayun.erds.module_books.contact.BooksDetailContact;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class BooksDetailModel implements BooksDetailContact.IBooksDetailModel{
    @Override
    public Observable<BaseResult<BookDetailBean>> getBooksDetail(int bookId, int buyStatus) {
        return HttpManager.getInstance().getService(BookApiService.class)
                .getBooksDetail(bookId,buyStatus);
    }
}
