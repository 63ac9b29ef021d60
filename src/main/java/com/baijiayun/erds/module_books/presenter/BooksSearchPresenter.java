/*
 * Plugs book search into the shared search template. DefaultSearchPresenter handles the paging and
 * view updates, and this subclass only names BooksSearchModel as its data source. That model
 * queries by keyword with ten results per page.
 */
package com.baijiayun.erds.module_books.presenter;

import com.baijiayun.erds.module_books.bean.BookInfoBean;
import com.baijiayun.erds.module_books.model.BooksSearchModel;
import com.nj.baijiayun.module_common.template.search.SearchModel;
import com.nj.baijiayun.module_common.template.search.SearchView;
import com.nj.baijiayun.module_common.template.search.DefaultSearchPresenter;

public class BooksSearchPresenter extends DefaultSearchPresenter<BookInfoBean>{
    public BooksSearchPresenter(SearchView<BookInfoBean> iSearchView) {
        super(iSearchView);
    }

    @Override
    protected SearchModel<BookInfoBean> getSearchModel() {
        return new BooksSearchModel();
    }
}
