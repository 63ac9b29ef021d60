/*
 * Shows a group's details. The GroupDetailBean arrives as a Parcelable extra under
 * EXTRA_GROUP_INFO and is handed to a six-column grid adapter. The group's name becomes the
 * top-bar title, and the top bar's listener is GroupInfoBackListener.
 */
package com.baijiayun.erds.module_community.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.adapter.GroupInfoAdapter;
import com.baijiayun.erds.module_community.bean.GroupDetailBean;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;

public class GroupInfoActivity extends BjyBaseActivity {
    public static final String EXTRA_GROUP_INFO = "group_info";
    private TopBarView topBarView;
    private RecyclerView recyclerView;
    private GroupInfoAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_group_info);
        topBarView = getViewById(R.id.top_bar_view);

        recyclerView = getViewById(R.id.recyclerView);
        // Six cells per row, filled top to bottom.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6, RecyclerView.VERTICAL, false));
        adapter = new GroupInfoAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The caller must supply this extra. Without it the bean is null and reading the group
        // name below fails.
        GroupDetailBean groupDetailBean = getIntent().getParcelableExtra(EXTRA_GROUP_INFO);
        adapter.setData(groupDetailBean);

        topBarView.getCenterTextView().setText(groupDetailBean.getGroup_info().getName());
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new GroupInfoBackListener(this));
    }
}
