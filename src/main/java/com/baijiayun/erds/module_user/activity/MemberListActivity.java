/*
 * Shows a list of entries handed in by the caller rather than fetched: processLogic reads the
 * parcelable "memberlist" extra from the launching intent and gives it to the adapter. Taps on a
 * VIP item go to VipClickListener. The screen also subscribes on RxBus to RxOrderMessage events,
 * which MemberListOrderConsumer handles. A presenter is still created in onCreatePresenter, though
 * this class never calls it itself.
 */
package com.baijiayun.erds.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.adapter.MemberListAdapter;
import com.baijiayun.erds.module_user.mvp.contract.MemberListContract;
import com.baijiayun.erds.module_user.mvp.presenter.MemberListPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import java.util.ArrayList;

@Route(path = "/user/memberlist")
public class MemberListActivity extends BjyMvpActivity<MemberListContract.IMemberListPresenter> implements MemberListContract.IMemberListView {

    private MultipleStatusView mMultipleStatusView;
    private RecyclerView mRecyclerView;
    private TopBarView mTopBarView;
    private MemberListAdapter mAdapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_member_list);
        mMultipleStatusView = findViewById(R.id.multiplestatusview);
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTopBarView = findViewById(R.id.topbarview);
        mAdapter = new MemberListAdapter(this);

        // A 3 dp divider separates rows, and only the top and bottom get 10 dp of padding, so rows
        // reach the screen's side edges.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL).setLineWidthDp(3));
        mRecyclerView.setPadding(0, DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected MemberListContract.IMemberListPresenter onCreatePresenter() {
        return new MemberListPresenter(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The list is taken as a raw ArrayList; the caller must put the items under the
        // "memberlist" key. If the extra is missing, getParcelableArrayListExtra yields null and
        // that is what the adapter receives.
        ArrayList memberList = getIntent().getParcelableArrayListExtra("memberlist");
        mAdapter.addAll(memberList);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new MemberListTitleBarListener(this));
        mAdapter.setVipClickListener(new VipClickListener(this));
        // Registered with this activity as the owner; order messages posted as RxOrderMessage
        // reach MemberListOrderConsumer.
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class
                , new MemberListOrderConsumer(this));
    }
}
