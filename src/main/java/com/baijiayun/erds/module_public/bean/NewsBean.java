package com.baijiayun.erds.module_public.bean;

import java.util.List;

/**
 * Client-side holder of a news article and its first page of comments, built by NewsBeanZipper.
 */
public class NewsBean {

    private NewsInfoBean newsInfo;
    private List<NewsCommentBean> comments;

    public NewsInfoBean getNewsInfo() {
        return newsInfo;
    }

    public void setNewsInfo(NewsInfoBean newsInfo) {
        this.newsInfo = newsInfo;
    }

    public List<NewsCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<NewsCommentBean> comments) {
        this.comments = comments;
    }
}
