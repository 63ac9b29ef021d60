/*
 * Loads pages of books for one category on behalf of the refresh-list template. The template calls
 * getListObservable with a page number and tag id, and pushes the results to the NoMoreListView
 * given to the constructor. The model is created here rather than passed in.
 */
package com.baijiayun.erds.module_books.presenter;

import com.baijiayun.erds.module_books.bean.BookInfoBean;
import com.baijiayun.erds.module_books.contact.BooksListContact;
import com.baijiayun.erds.module_books.model.BooksListModel;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;
import com.nj.baijiayun.module_common.template.multirefresh.ListPresenter;
import com.nj.baijiayun.module_common.template.multirefresh.NoMoreListView;

import io.reactivex.Observable;

public class BooksListPresenter extends ListPresenter<BookInfoBean, ListItemResult<BookInfoBean>, NoMoreListView<BookInfoBean>,
        BooksListContact.IBooksListModel> {

    public BooksListPresenter(NoMoreListView<BookInfoBean> iNoMoreListView) {
        super(iNoMoreListView);
        mModel = new BooksListModel();
    }

    @Override
    public Observable<RefreshList<BookInfoBean>> getListObservable(int page, int tagId) {
        // The tagId from the template is used as the category id. Casting through the raw
        // Observable type hands the ListItemResult stream over as the RefreshList stream the
        // template expects.
        return (Observable<RefreshList<BookInfoBean>>) (Observable) mModel.getBookList(page, tagId);
    }
}
