/*
 * Model contract for the book list screen. It is a ViewPagerModel whose tabs are the classifies,
 * delivered as a ListResult. It adds a page of books for a page number and classify id.
 */
package com.baijiayun.erds.module_books.contact;

import com.baijiayun.erds.module_books.bean.BookClassifyBean;
import com.baijiayun.erds.module_books.bean.BookInfoBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerModel;

import io.reactivex.Observable;

public interface BooksListContact {
    interface IBooksListModel extends ViewPagerModel<BookClassifyBean, ListResult<BookClassifyBean>> {
        /**
         * The type and limit fields of the API call are left to the implementation.
         */
        Observable<ListItemResult<BookInfoBean>> getBookList(int page, int classifyId);
    }
}
