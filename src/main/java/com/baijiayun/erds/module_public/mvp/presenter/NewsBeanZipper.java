/*
 * Merges a news-detail response and a comment-list response into one NewsBean, as an RxJava
 * BiFunction for zip-style combination of the two requests. The constructor stores the presenter
 * it is given.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.erds.module_public.bean.NewsBean;
import com.baijiayun.erds.module_public.bean.NewsCommentBean;
import com.baijiayun.erds.module_public.bean.NewsInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.functions.BiFunction;

/**
 * Combines the news info and its comments into one NewsBean.
 */
class NewsBeanZipper implements BiFunction<BaseResult<NewsInfoBean>, ListItemResult<NewsCommentBean>, NewsBean> {
    final NewsDetailPresenter presenter;

    NewsBeanZipper(NewsDetailPresenter newsDetailPresenter) {
        presenter = newsDetailPresenter;
    }

    @Override
    public NewsBean apply(BaseResult<NewsInfoBean> newsinfo, ListItemResult<NewsCommentBean> newsCommentInfo) throws Exception {
        // A fresh bean is built on each call. Neither argument is null-checked, so a null response
        // makes apply throw, and RxJava then delivers that as an error on the combined stream.
        NewsBean bean = new NewsBean();
        bean.setComments(newsCommentInfo.getList());
        bean.setNewsInfo(newsinfo.getData());
        return bean;
    }
}
