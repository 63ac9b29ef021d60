/*
 * A paged news list for one category, built on MultiRefreshFragment. It supplies a
 * NewsListFragmentPresenter, a vertical LinearLayoutManager and a NewsListAdapter. On an item tap
 * it routes to /public/news and passes the item's id.
 */
package com.baijiayun.erds.module_public.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_public.adapter.NewsListAdapter;
import com.baijiayun.erds.module_public.bean.NewsListItemBean;
import com.baijiayun.erds.module_public.mvp.presenter.NewsListFragmentPresenter;
import com.nj.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

/**
 * The news of one category (mType is the category id); a tap opens the article.
 */
public class NewsListFragment extends MultiRefreshFragment<NewsListItemBean, NewsListFragmentPresenter> {

    @Override
    protected NewsListFragmentPresenter onCreatePresenter() {
        return new NewsListFragmentPresenter(this);
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        return new NewsListAdapter(mActivity);
    }

    @Override
    protected void onPageItemClick(int position, NewsListItemBean item) {
        // The id goes as a String extra under the key news_id, so the receiving route must read it
        // with that exact key and type.
        ARouter.getInstance().build("/public/news").withString("news_id", item.getId()).navigation();
    }
}
