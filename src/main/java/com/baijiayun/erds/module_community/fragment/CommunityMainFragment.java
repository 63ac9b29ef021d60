/*
 * Lists topics through MultiRefreshFragment, which owns the paging, the refresh and the list view.
 * This class supplies the presenter, the list style, a TopicListAdapter and the tap action. Before
 * the base class loads, initData sets the presenter's group id from the EXTRA_GROUP_ID argument,
 * which is 0 when absent. A tapped topic opens TopicDetailActivity with its id.
 */
package com.baijiayun.erds.module_community.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.activity.TopicDetailActivity;
import com.baijiayun.erds.module_community.adapter.TopicListAdapter;
import com.baijiayun.erds.module_community.bean.TopicHotBean;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;
import com.baijiayun.erds.module_community.contract.CommunityMainContract;
import com.baijiayun.erds.module_community.presenter.CommunityMainPresenter;
import com.nj.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

/**
 * The newest topics, paged with pull to refresh and load more; on a group's page only that
 * group's topics (argument EXTRA_GROUP_ID).
 */
public class CommunityMainFragment extends MultiRefreshFragment<TopicInfoBean, CommunityMainContract.ICommunityMainPresenter>
        implements CommunityMainContract.ICommunityMainView {
    /**
     * Argument key for the group whose topics to show. When it is missing the id is 0, which the
     * topic list call treats as no group filter.
     */
    public static final String EXTRA_GROUP_ID = "group_id";

    @Override
    protected CommunityMainContract.ICommunityMainPresenter onCreatePresenter() {
        return new CommunityMainPresenter(this);
    }

    @Override
    public void initData(int type) {
        // getArguments is dereferenced directly, so the fragment must be created with a Bundle
        // even when no group is wanted.
        mPresenter.setGroupId(getArguments().getInt(EXTRA_GROUP_ID, 0));
        // setGroupId comes first so the id is in place before the base class does any loading.
        super.initData(type);
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerview) {
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Draws a 1dp line in the common line color between rows.
        recyclerview.addItemDecoration(new CommonLineDividerDecoration(mActivity, 1)
                .setLineWidthDp(1).setLineColor(ContextCompat.getColor(mActivity, R.color.common_line_color)));
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        return new TopicListAdapter(mActivity);
    }

    @Override
    protected void onPageItemClick(int position, TopicInfoBean data) {
        Intent topicDetail = new Intent(mActivity, TopicDetailActivity.class);
        // getId is the topic id in these general lists. Only lists of the user's own topics carry
        // it in question_id instead.
        topicDetail.putExtra(TopicDetailActivity.EXTRA_TOPIC_ID, data.getId());
        startActivity(topicDetail);
    }

    /**
     * Left empty: this list shows only topic pages, never the hot tab's combined result.
     */
    @Override
    public void hotInfoSuccess(TopicHotBean hotBean) {
    }
}
