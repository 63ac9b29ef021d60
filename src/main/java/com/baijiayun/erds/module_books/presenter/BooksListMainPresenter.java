/*
 * Feeds the book category tabs of a view pager. The shared ViewPagerPresenter loads the category
 * list and drives the ViewPagerView. This subclass only supplies BooksListModel as the source of
 * that list.
 */
package com.baijiayun.erds.module_books.presenter;

import com.baijiayun.erds.module_books.bean.BookClassifyBean;
import com.baijiayun.erds.module_books.model.BooksListModel;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerModel;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerView;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerPresenter;

public class BooksListMainPresenter extends ViewPagerPresenter<BookClassifyBean, ListResult<BookClassifyBean>> {
    public BooksListMainPresenter(ViewPagerView<BookClassifyBean> tViewPagerView) {
        super(tViewPagerView);
    }

    @Override
    public ViewPagerModel<BookClassifyBean, ListResult<BookClassifyBean>> getViewPagerModel() {
        // Each call creates a new model; BooksListModel holds no fields, so no state is lost
        // between instances.
        return new BooksListModel();
    }
}
