/*
 * Shows the hot tab as two vertical lists inside the page's status view, with hot groups above hot
 * topics. Neither list scrolls on its own. initData asks CommunityMainPresenter for the page by
 * type. The replies come back as hotInfoSuccess, which fills both lists, or as dataSuccess, which
 * fills only the topics. The remaining callbacks switch the status view between loading, error,
 * empty and no network. Taps on the all-groups link, a group or a topic go to listener objects
 * that receive this fragment.
 */
package com.baijiayun.erds.module_community.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.adapter.GroupListAdapter;
import com.baijiayun.erds.module_community.adapter.TopicListAdapter;
import com.baijiayun.erds.module_community.bean.TopicHotBean;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;
import com.baijiayun.erds.module_community.contract.CommunityMainContract;
import com.baijiayun.erds.module_community.presenter.CommunityMainPresenter;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;

import java.util.List;

/**
 * The hot tab: the hot groups (with a link to all groups) over the hot topics.
 */
public class CommunityHotFragment extends ViewPagerFragment<CommunityMainContract.ICommunityMainPresenter>
        implements CommunityMainContract.ICommunityMainView {
    private MultipleStatusView multipleStatusView;
    private View allGroupTv;
    private GroupListAdapter groupAdapter;
    private TopicListAdapter topicAdapter;

    @Override
    protected CommunityMainContract.ICommunityMainPresenter onCreatePresenter() {
        return new CommunityMainPresenter(this);
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // The layout is set before super runs so that the content view exists when the base class
        // continues its creation steps.
        setContentView(R.layout.community_fragment_hot);
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        allGroupTv = getViewById(R.id.tv_all_group);
        RecyclerView groupRv = getViewById(R.id.group_recycler_view);
        // With nested scrolling off, the list does not join a parent's nested scroll, so the
        // enclosing layout scrolls both lists as one page.
        groupRv.setNestedScrollingEnabled(false);
        groupRv.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        groupAdapter = new GroupListAdapter(mActivity);
        groupRv.setAdapter(groupAdapter);
        RecyclerView topicRv = getViewById(R.id.topic_recycler_view);
        topicRv.setNestedScrollingEnabled(false);
        topicRv.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        topicAdapter = new TopicListAdapter(mActivity);
        topicRv.setAdapter(topicAdapter);
    }

    @Override
    protected void initData(int type) {
        // type comes from the base pager fragment and is passed straight to the presenter to
        // choose what to load.
        mPresenter.getPageInfo(type);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // Uses allGroupTv and both adapters, so registering relies on initView having run first.
        allGroupTv.setOnClickListener(new GroupListClickListener(this));
        groupAdapter.setOnItemClickListener(new HotGroupClickListener(this));
        topicAdapter.setOnItemClickListener(new HotTopicClickListener(this));
    }

    @Override
    public void hotInfoSuccess(TopicHotBean hotBean) {
        multipleStatusView.showContent();
        // Both lists get the refresh flag true, the same flag dataSuccess forwards on a refresh.
        // Each new hot result is therefore handled as a fresh first page, not appended.
        groupAdapter.addAll(hotBean.getHotGroup(), true);
        topicAdapter.addAll(hotBean.getHotTopic(), true);
    }

    @Override
    public void dataSuccess(List<TopicInfoBean> data, boolean isRefresh) {
        multipleStatusView.showContent();
        topicAdapter.addAll(data, isRefresh);
    }

    /**
     * Left empty because this fragment holds no refresh layout to stop.
     */
    @Override
    public void loadFinish(boolean hasMore) {
    }

    /**
     * Left empty: this tab shows no message when the topics run out.
     */
    @Override
    public void showNoMoreToast() {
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
