/*
 * MVP contract for the books home. The model returns the home data as an Observable, and the view
 * is a multi-state view with an added showContent. BookHomeCallback drives that view through the
 * loading, content and error states.
 */
package com.baijiayun.erds.module_books.contact;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_books.bean.BookHomeBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public interface BooksMainContact {
    interface IBooksMainModel extends BaseModel {
        Observable<BaseResult<BookHomeBean>> getBookHomeData();
    }

    interface IBooksMainView extends MultiStateView {
        void showContent(BookHomeBean bean);
    }

    abstract class IBooksMainPresenter extends BasePresenter<IBooksMainView, IBooksMainModel> {
        public abstract void getBookHomeData();
    }
}
