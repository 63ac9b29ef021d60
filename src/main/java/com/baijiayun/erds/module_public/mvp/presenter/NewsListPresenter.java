/*
 * Binds the news category pager: the view goes to the base view-pager presenter, and
 * getViewPagerModel supplies a new NewsListModel each time it is called, which returns the
 * categories as a ListItemResult.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.erds.module_public.bean.NewsTypeBean;
import com.baijiayun.erds.module_public.mvp.contract.NewsListContact;
import com.baijiayun.erds.module_public.mvp.model.NewsListModel;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerModel;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerView;

public class NewsListPresenter extends NewsListContact.INewsListPresenter {
    public NewsListPresenter(ViewPagerView<NewsTypeBean> view) {
        super(view);
    }

    @Override
    public ViewPagerModel<NewsTypeBean, ListItemResult<NewsTypeBean>> getViewPagerModel() {
        return new NewsListModel();
    }
}
