/*
 * Loads the books home screen. The constructor binds the view and a new BooksMainModel, and
 * getBookHomeData sends the model's request through HttpManager.commonRequest.
 */
package com.baijiayun.erds.module_books.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_books.contact.BooksMainContact;
import com.baijiayun.erds.module_books.model.BooksMainModel;

public class BooksMainPresenter extends BooksMainContact.IBooksMainPresenter {
    public BooksMainPresenter(BooksMainContact.IBooksMainView iBooksMainView) {
        mView = iBooksMainView;
        mModel = new BooksMainModel();
    }

    @Override
    public void getBookHomeData() {
        // Response handling is delegated to BookHomeCallback, which is given this presenter.
        HttpManager.getInstance().commonRequest(mModel.getBookHomeData(), new BookHomeCallback(this));
    }
}
