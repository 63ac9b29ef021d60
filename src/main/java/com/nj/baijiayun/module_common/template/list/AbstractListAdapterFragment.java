/*
 * Base fragment for a paged list screen: it puts a refresh view with a RecyclerView inside a
 * multi-status layout and drives a ListPresenter. Subclasses supply the adapter, the RecyclerView
 * styling and the item-click handling. initData calls reloadData, which asks the presenter for the
 * first page. The presenter answers through the ListView2 callbacks, which switch the status view
 * between loading, content, empty, error and no-network states. Pull-to-refresh and load-more stay
 * off until data first arrives.
 */
package com.nj.baijiayun.module_common.template.list;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.adapter.recycleview2.BaseMultTypeRvAdapter;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

import java.util.List;

/**
 * description: 列表类型
 */
public abstract class AbstractListAdapterFragment<P extends ListPresenter> extends ViewPagerFragment<P> implements ListView2 {
    protected NxRefreshView refreshView;
    protected MultipleStatusView statusView;

    protected abstract void onPageItemClick(int position, Object itemObj);

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        setContentView(R.layout.basic_multi_status_layout);
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        statusView = getViewById(R.id.multiplestatusview);
        // The refresh layout becomes the status view's content, so refreshView has to be looked up
        // through statusView after this call.
        statusView.setContentViewResId(R.layout.basic_nxrefresh_layout);
        refreshView = statusView.findViewById(R.id.refreshLayout);
        // Both gestures start disabled so the user cannot refresh or page before the first page
        // arrives; dataSuccess turns them on.
        refreshView.setEnableRefresh(false);
        refreshView.setEnableLoadMore(false);
        initRecyclerViewStyle(refreshView.getRecyclerView());
        // registerListener dereferences adapter, statusView and refreshView, so it relies on
        // initView having run first.
        adapter = getRecyclerAdapter();
        refreshView.setAdapter(adapter);
    }

    protected abstract void initRecyclerViewStyle(RecyclerView recyclerView);

    public abstract BaseMultTypeRvAdapter getRecyclerAdapter();

    @Override
    public void initData(int from) {
        reloadData();
    }


    public void reloadData() {
        // loadFirstPage resets the page index to 0 and requests page 1 with the loading view
        // shown.
        mPresenter.loadFirstPage();
    }

    protected BaseMultTypeRvAdapter adapter;

    @Override
    protected void registerListener() {
        super.registerListener();
        statusView.setOnRetryClickListener(
                new RetryClickListener(this));
        refreshView.setRefreshLoadListener(new RefreshListener(this));
        adapter.setOnItemClickListener(
                new ItemClickListener(this));
    }


    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    public void loadFinish(boolean hasMore) {
        // hasMore is passed to the styler, which ends both the refresh and the load-more state.
        RefreshStyler.getInstance().finishRefreshAndLoad(hasMore, refreshView);
    }


    @Override
    public void dataSuccess(List list, boolean isFirstPage) {
        statusView.showContent();
        // Refresh and load-more are enabled only here, so an empty or failed first load leaves
        // both gestures off.
        adapter.addAll(list, isFirstPage);
        refreshView.setEnableRefresh(true);
        refreshView.setEnableLoadMore(true);
    }


    @Override
    public void showErrorData() {
        statusView.showError();
    }

    @Override
    public void showLoadView() {
        statusView.showLoading();
    }

    @Override
    public void showNoData() {
        statusView.showEmpty();
    }

    @Override
    public void showNoMoreToast() {

    }

    @Override
    public void showNoNetWork() {
        statusView.showNoNetwork();
    }
}
