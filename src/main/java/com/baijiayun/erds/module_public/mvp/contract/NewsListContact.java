/*
 * Contract for the tabbed news list, built on the ViewPager template. The categories are
 * NewsTypeBean values loaded as a ListItemResult. The same model also serves each category's pages
 * of NewsListItemBean.
 */
package com.baijiayun.erds.module_public.mvp.contract;

import com.baijiayun.erds.module_public.bean.NewsListItemBean;
import com.baijiayun.erds.module_public.bean.NewsTypeBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerModel;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerPresenter;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerView;

import io.reactivex.Observable;

public interface NewsListContact {

    interface INewsListView extends ViewPagerView<NewsTypeBean> {
    }

    abstract class INewsListPresenter extends ViewPagerPresenter<NewsTypeBean, ListItemResult<NewsTypeBean>> {
        public INewsListPresenter(ViewPagerView<NewsTypeBean> view) {
            super(view);
        }
    }

    interface INewsListModel extends ViewPagerModel<NewsTypeBean, ListItemResult<NewsTypeBean>> {
        /**
         * type is the category id, and page selects which page of that category's news is
         * returned.
         */
        Observable<ListItemResult<NewsListItemBean>> getNewsList(int type, int page);
    }
}
