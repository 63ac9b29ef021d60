/*
 * Shows a paged list of comments for one id and type passed as arguments. The fragment builds the
 * refresh layout and CommentAdapter, then asks CommentPresenterImpl for the first page, and the
 * presenter answers through dataSuccess and loadFinish. Load-more starts disabled and is turned on
 * by the first delivered page, after which CommentRefreshListener calls loadPage(false) for each
 * further page. Pull-to-refresh stays off.
 */
package com.nj.baijiayun.module_common.comment.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.utils.DensityUtil;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.bean.CommentsBean;
import com.nj.baijiayun.module_common.comment.adapter.CommentAdapter;
import com.nj.baijiayun.module_common.comment.contract.CommentPresenter;
import com.nj.baijiayun.module_common.comment.contract.CommentView;
import com.nj.baijiayun.module_common.comment.presenter.CommentPresenterImpl;
import com.nj.baijiayun.module_common.fragment.BjyMvpFragment;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.List;

public class CommentFragment extends BjyMvpFragment<CommentPresenter> implements CommentView {
	private SmartRefreshLayout refreshLayout;
	private RecyclerView recyclerView;
	private CommentAdapter adapter;
	/**
	 * Id read from the arguments and passed to the presenter's first request.
	 */
	private String commentId;

	/**
	 * Stores the id under "id" and the type under "type"; initView reads both back, so the
	 * fragment must be created through this factory.
	 */
	public static CommentFragment newInstance(String courseId, int type) {
		CommentFragment fragment = new CommentFragment();
		Bundle bundle = new Bundle();
		bundle.putString("id", courseId);
		bundle.putInt("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}
	@Override
	protected CommentPresenter onCreatePresenter() {
		return new CommentPresenterImpl(this);
	}

	@Override
	public void showLoadView() {

	}

	@Override
	public void loadFinish(boolean hasMore) {
		// Ends the refresh and load-more animations, with hasMore passed on to RefreshStyler.
		RefreshStyler.getInstance().finishRefreshAndLoad(hasMore,refreshLayout);
	}

	@Override
	public void showNoData() {

	}

	@Override
	public void showNoNetWork() {

	}

	@Override
	public void showErrorData() {

	}

	@Override
	public void dataSuccess(List<CommentsBean> data, boolean isRefresh) {
		// Enables load-more once a page arrives, after initView set it to false.
		refreshLayout.setEnableLoadMore(true);
		// isRefresh is passed straight through from the presenter to the adapter's addAll.
		adapter.addAll(data,isRefresh);
	}

	@Override
	protected void onCreateViewLazy(Bundle savedInstanceState) {
		super.onCreateViewLazy(savedInstanceState);
		// The layout must be set before initView, whose getViewById calls look up refreshLayout
		// and recyclerView in it; registerListener runs last because it uses refreshLayout.
		setContentView(R.layout.basic_refresh_layout);
		initView();
		registerListener();
	}

	@Override
	public void initView() {
		super.initView();
		refreshLayout = getViewById(R.id.refreshLayout);
		RefreshStyler.getInstance().setupRefresh(getActivity(),refreshLayout);
		// Both gestures stay off until data arrives; dataSuccess re-enables load-more only.
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setEnableRefresh(false);
		recyclerView = getViewById(R.id.recyclerView);
		// Adds 10dp of padding on every side of the list.
		recyclerView.setPadding(DensityUtil.dp2px(10),DensityUtil.dp2px(10),DensityUtil.dp2px(10),DensityUtil.dp2px(10));
		commentId = getArguments().getString("id");
		adapter = new CommentAdapter(getActivity());
		recyclerView.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false));
		recyclerView.setAdapter(adapter);
		// Starts the first load only after the views and adapter exist, so the presenter's
		// callbacks find them set.
		mPresenter.requestComments(commentId,getArguments().getInt("type"));
	}

	@Override
	protected void registerListener() {
		super.registerListener();
		refreshLayout.setOnRefreshLoadMoreListener(new CommentRefreshListener(this));
	}
	@Override
	public boolean isLazyFragment() {
		// Returns false, opting out of lazy creation in BjyMvpFragment.
		return false;
	}
}
