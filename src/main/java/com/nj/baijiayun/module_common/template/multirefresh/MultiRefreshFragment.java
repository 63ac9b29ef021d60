/*
 * Fragment template for one category of a paged list inside a multi-state container. initView
 * installs the refresh layout and the subclass's adapter with both pull gestures off; initData
 * asks the presenter for the first page of the type, and pull gestures page through the
 * ListPresenter with its stored type. Results return through dataSuccess, which fills the adapter
 * and enables the gestures, and through loadFinish, which ends the refresh or load step. The show
 * methods switch the status container's view.
 */
package com.nj.baijiayun.module_common.template.multirefresh;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.List;

/**
 * 描述：多分类列表，有分页控制的列表页模板
 */
public abstract class MultiRefreshFragment<T, P extends ListPresenter> extends ViewPagerFragment<P>
		implements NoMoreListView<T> {

	protected MultipleStatusView multipleStatusView;
	private RecyclerView mRecyclerView;
	protected SmartRefreshLayout mRefreshLayout;
	protected CommonRecyclerAdapter mAdapter;

	@Override
	public void dataSuccess(List<T> data, boolean isRefresh) {
		// The content view is shown before items are added. Load-more and refresh are then enabled,
		// which undoes the false set in initView only once data has arrived.
		multipleStatusView.showContent();
		mAdapter.addAll(data, isRefresh);
		mRefreshLayout.setEnableLoadMore(true);
		mRefreshLayout.setEnableRefresh(true);
	}

	@Override
	public void initData(int type) {
		mPresenter.getList(type);
	}

	@Override
	public void initView() {
		super.initView();
		multipleStatusView = getViewById(R.id.multiplestatusview);
		multipleStatusView.setContentViewResId(R.layout.basic_refresh_layout);
		mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
		RefreshStyler.getInstance().setupRefresh(mActivity, mRefreshLayout);
		mRefreshLayout.setEnableLoadMore(false);
		mRefreshLayout.setEnableRefresh(false);
		mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
		// Unlike the no-paging template, the style is applied before the adapter is attached.
		initRecyclerViewStyle(mRecyclerView);

		mAdapter = getRecyclerAdapter();
		mRecyclerView.setAdapter(mAdapter);
	}

	protected abstract void initRecyclerViewStyle(RecyclerView recyclerview);


	@Override
	public void loadFinish(boolean couldLoadMore) {
		// Delegates to the shared RefreshStyler with the more-data flag and this fragment's
		// refresh layout.
		RefreshStyler.getInstance().finishRefreshAndLoad(couldLoadMore, mRefreshLayout);
	}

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
	 * Needs the views and adapter from initView; retry reloads the current type, gestures go to
	 * the presenter, and taps go to onPageItemClick.
	 */
	@Override
	protected void registerListener() {
		super.registerListener();
		multipleStatusView.setOnRetryClickListener(new RefreshRetryClickListener(this));

		mRefreshLayout.setOnRefreshLoadMoreListener(new ListRefreshListener(this));

		mAdapter.setOnItemClickListener(new ListItemClickListener(this));

	}

	@Override
	public void showErrorData() {
		multipleStatusView.showError();
	}

	@Override
	public void showLoadView() {
		multipleStatusView.showLoading();
	}

	@Override
	public void showNoData() {
		multipleStatusView.showEmpty();
	}

	@Override
	public void showNoMoreToast() {

	}

	@Override
	public void showNoNetWork() {
		multipleStatusView.showNoNetwork();
	}

	/**
	 * Reloads with the current mType; the retry listener calls this, so a retry repeats a
	 * first-page request.
	 */
	public void initData() {
		initData(mType);
	}

	public abstract CommonRecyclerAdapter getRecyclerAdapter();

	protected abstract void onPageItemClick(int position, T data);

}
