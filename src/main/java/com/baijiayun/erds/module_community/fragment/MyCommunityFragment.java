/*
 * Shows one tab of my community as a status view wrapping a refreshable list. initData picks the
 * starred or the joined-topics load by type. Pull to refresh and load more go through getList with
 * the loading view turned off. An OK result from a topic detail reloads the tab. The presenter
 * answers through dataSuccess, loadFinish and the status calls. Listener objects for refresh,
 * retry and taps receive this fragment and can reach initData and getList, which are
 * package-private.
 */
package com.baijiayun.erds.module_community.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.activity.MyCommunityActivity;
import com.baijiayun.erds.module_community.adapter.TopicListAdapter;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;
import com.baijiayun.erds.module_community.contract.MyCommunityContract;
import com.baijiayun.erds.module_community.presenter.MyCommunityPresenter;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.List;

/**
 * One tab of my community: the topics I starred (type 1) or took part in (type 2), paged.
 */
public class MyCommunityFragment extends ViewPagerFragment<MyCommunityContract.IMyCommunityPresenter>
        implements MyCommunityContract.IMyCommunityView {
    /**
     * onActivityResult reloads only when a result with this request code comes back with
     * RESULT_OK.
     */
    private static final int REQ_TOPIC_DETAIL = 0x17;
    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout refreshLayout;
    private TopicListAdapter adapter;

    @Override
    protected MyCommunityContract.IMyCommunityPresenter onCreatePresenter() {
        return new MyCommunityPresenter(this);
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        setContentView(R.layout.basic_multi_status_layout);
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The status view's content becomes the shared refresh layout, so refreshLayout and
        // recyclerView can only be found inside it after this call.
        multipleStatusView.setContentViewResId(R.layout.basic_refresh_layout);
        refreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        // Applies RefreshStyler's common setup to this refresh layout.
        RefreshStyler.getInstance().setupRefresh(mActivity, refreshLayout);
        RecyclerView recyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, 1)
                .setLineWidthDp(1).setLineColor(ContextCompat.getColor(mActivity, R.color.common_line_color)));
        adapter = new TopicListAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(int type) {
        // Any type other than TYPE_FAVORITES loads the joined topics.
        if (type == MyCommunityActivity.TYPE_FAVORITES) {
            mPresenter.getFavoritesInfo();
        } else {
            mPresenter.getParticipateInfo();
        }
    }

    /**
     * Reloads the current tab using the stored mType, for callers that do not hold the type.
     */
    final void initData() {
        initData(mType);
    }

    /** Refreshes from the first page, or loads the next page. */
    final void getList(int type, boolean isLoadMore) {
        if (type == MyCommunityActivity.TYPE_FAVORITES) {
            // The full-page loading view is off here. resetPage is the inverse of isLoadMore, so a
            // refresh starts again from the first page and load more asks for the next one.
            mPresenter.getFavoritesInfo(false, !isLoadMore);
        } else {
            mPresenter.getParticipateInfo(false, !isLoadMore);
        }
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        refreshLayout.setOnRefreshLoadMoreListener(new MyCommunityRefreshListener(this));
        multipleStatusView.setOnRetryClickListener(new RetryClickListener(this));
        adapter.setOnItemClickListener(new MyTopicClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads through the same first-load path as initData(type), so the whole tab is fetched
        // again from the start.
        if (requestCode == REQ_TOPIC_DETAIL && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public void dataSuccess(List<TopicInfoBean> data, boolean isRefresh) {
        // Content is shown again before the rows change, in case a loading, error or empty state
        // was showing.
        multipleStatusView.showContent();
        adapter.addAll(data, isRefresh);
    }

    @Override
    public void loadFinish(boolean hasMore) {
        // Ends any running refresh or load more, passing hasMore on to RefreshStyler.
        RefreshStyler.getInstance().finishRefreshAndLoad(hasMore, refreshLayout);
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }
}
