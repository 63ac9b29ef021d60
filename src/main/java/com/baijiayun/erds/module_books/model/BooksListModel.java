/*
 * Supplies two things from the books HTTP service, each as an Observable: pages of books for one
 * category, and the list of book categories. BooksListPresenter uses it for paging, and
 * BooksListMainPresenter returns it as the source of its category tabs.
 */
package com.baijiayun.erds.module_books.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_books.bean.BookClassifyBean;
import com.baijiayun.erds.module_books.bean.BookInfoBean;
import com.baijiayun.erds.module_books.config.BookApiService;
import com.baijiayun.erds.module_books.contact.BooksListContact;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

public class BooksListModel implements BooksListContact.IBooksListModel {
    @Override
    public Observable<ListItemResult<BookInfoBean>> getBookList(int pageIndex, int classifyId) {
        // The first argument is fixed at 0 and the page size at 10. With pageIndex and classifyId
        // as given, each call asks for up to ten books of one category.
        return HttpManager.getInstance().getService(BookApiService.class)
                .getBookList(0,pageIndex,classifyId,10);
    }

    @Override
    public Observable<ListResult<BookClassifyBean>> getClassify() {
        return HttpManager.getInstance().getService(BookApiService.class)
                .getBooksClassify();
    }
}
