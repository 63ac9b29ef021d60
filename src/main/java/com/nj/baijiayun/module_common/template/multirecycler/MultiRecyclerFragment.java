/*
 * Fragment template for one category of a list without paging, shown in a multi-state container
 * holding a RecyclerView. onCreateViewLazy installs the status layout, initView fills it with the
 * refresh layout and the subclass's adapter, and registerListener wires retry to initData, pull
 * gestures to refreshData or loadMoreData, and item taps to onPageItemClick. The show methods
 * switch the container between error, loading, empty and no-network views, and the current
 * category travels as mType.
 */
package com.nj.baijiayun.module_common.template.multirecycler;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

/**
 * 描述：多分类列表，无分页控制的列表页模板
 */
public abstract class MultiRecyclerFragment<T, P extends BasePresenter> extends ViewPagerFragment<P>
		implements ListDataView<T> {

	protected MultipleStatusView statusView;
	protected SmartRefreshLayout refreshLayout;
	protected RecyclerView recyclerView;
	protected CommonRecyclerAdapter adapter;

	/**
	 * Reloads with the stored mType; the retry listener calls this.
	 */
	public void initData() {
		initData(mType);
	}

	@Override
	public void initView() {
		super.initView();
		statusView = getViewById(R.id.multiplestatusview);
		statusView.setContentViewResId(R.layout.basic_refresh_layout);
		refreshLayout = statusView.findViewById(R.id.refreshLayout);
		RefreshStyler.getInstance().setupRefresh(mActivity, refreshLayout);
		// Both gestures start off and nothing in this class turns them on, so the refresh listener
		// only fires if a subclass enables them.
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setEnableRefresh(false);
		recyclerView = statusView.findViewById(R.id.recyclerView);

		adapter = getRecyclerAdapter();
		recyclerView.setAdapter(adapter);
		initRecyclerViewStyle(recyclerView);
	}

	protected abstract void initRecyclerViewStyle(RecyclerView recyclerview);


	@Override
	protected void onCreateViewLazy(Bundle savedInstanceState) {
		setContentView(R.layout.basic_multi_status_layout);
		super.onCreateViewLazy(savedInstanceState);
	}

	@Override
	public boolean isLazyFragment() {
		return false;
	}

	/**
	 * Uses statusView, refreshLayout and adapter, so initView must have run first.
	 */
	@Override
	protected void registerListener() {
		super.registerListener();
		statusView.setOnRetryClickListener(new RetryClickListener(this));

		refreshLayout.setOnRefreshLoadMoreListener(new RecyclerRefreshListener(this));

		adapter.setOnItemClickListener(new RecyclerItemClickListener(this));
	}

	protected abstract void loadMoreData(int mType);

	protected abstract void refreshData(int mType);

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
	public void showNoNetWork() {
		statusView.showNoNetwork();
	}

	@Override
	public abstract void initData(int type);

	public abstract CommonRecyclerAdapter getRecyclerAdapter();

	protected abstract void onPageItemClick(int position, T data);


}
