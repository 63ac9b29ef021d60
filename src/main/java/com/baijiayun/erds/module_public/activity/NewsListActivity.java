/*
 * Shows news as a tabbed pager on the ViewPagerActivity template, with one tab per NewsTypeBean
 * category. Each tab is a NewsListFragment keyed by the category id and labelled with its name.
 * NewsListPresenter supplies the categories through the template, and the screen title comes from
 * a string resource.
 */
package com.baijiayun.erds.module_public.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.bean.NewsTypeBean;
import com.baijiayun.erds.module_public.fragment.NewsListFragment;
import com.baijiayun.erds.module_public.mvp.contract.NewsListContact;
import com.baijiayun.erds.module_public.mvp.presenter.NewsListPresenter;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerActivity;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;

@Route(path = "/public/newslist")
public class NewsListActivity extends ViewPagerActivity<NewsTypeBean, NewsListContact.INewsListPresenter> implements NewsListContact.INewsListView {


    @Override
    protected int getClassifyType(NewsTypeBean newsTypeBean) {
        // The category id is the classify type the template hands to that tab's fragment.
        return newsTypeBean.getId();
    }

    @Override
    protected Class<? extends ViewPagerFragment> getFragmentClass() {
        return NewsListFragment.class;
    }

    @Override
    protected int getPageTitleRes() {
        return R.string.public_news_main;
    }


    @Override
    protected NewsListContact.INewsListPresenter onCreatePresenter() {
        return new NewsListPresenter(this);
    }

    @Override
    public String getClassifyTitle(NewsTypeBean newsTypeBean) {
        return newsTypeBean.getName();
    }
}
