/*
 * Supplies the pages of one news category to the generic ListPresenter. The base class holds the
 * paging and the view, and this class only creates the model and turns a page request into the
 * model's stream.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.erds.module_public.bean.NewsListItemBean;
import com.baijiayun.erds.module_public.mvp.contract.NewsListContact;
import com.baijiayun.erds.module_public.mvp.model.NewsListModel;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.template.multirefresh.ListPresenter;
import com.nj.baijiayun.module_common.template.multirefresh.NoMoreListView;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

import io.reactivex.Observable;

/**
 * Pages of one news category for NewsListFragment.
 */
public class NewsListFragmentPresenter extends ListPresenter<NewsListItemBean, ListItemResult<NewsListItemBean>,
        NoMoreListView<NewsListItemBean>, NewsListContact.INewsListModel> {

    public NewsListFragmentPresenter(NoMoreListView<NewsListItemBean> view) {
        super(view);
        // mModel is declared in ListPresenter, so it must be set here before the base class asks
        // for any page.
        mModel = new NewsListModel();
    }

    @Override
    public Observable<RefreshList<NewsListItemBean>> getListObservable(int page, int type) {
        // The model takes type first and page second, the reverse order of this method's
        // parameters. The cast through the raw Observable is unchecked, so no element types are
        // checked at runtime.
        return (Observable<RefreshList<NewsListItemBean>>) (Observable) mModel.getNewsList(type, page);
    }
}
