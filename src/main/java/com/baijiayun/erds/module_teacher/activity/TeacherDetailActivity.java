/*
 * Shows one teacher's details and courses in a single RecyclerView, wrapped in a multi-state view
 * that switches between loading, error, empty, no-network and content. initView builds the views,
 * and processLogic asks the presenter for the detail using the teacher id from the launching
 * intent. registerListener wires the top bar, load-more and course taps to small listener classes,
 * each holding this activity. The presenter reports back through the view methods: it shows a
 * state, sets the detail, appends courses, and ends the refresh indicators.
 */
package com.baijiayun.erds.module_teacher.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_teacher.R;
import com.baijiayun.erds.module_teacher.adapter.HeaderRecyclerAdapter;
import com.baijiayun.erds.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.erds.module_teacher.bean.TeacherDetailBean;
import com.baijiayun.erds.module_teacher.contract.TeacherDetailContract;
import com.baijiayun.erds.module_teacher.presenter.TeacherDetailPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.List;

public class TeacherDetailActivity extends BjyMvpActivity<TeacherDetailContract.ITeacherDetailPresenter> implements TeacherDetailContract.ITeacherDetailView {

    private TopBarView mTopBarView;
    private RecyclerView mRecyclerView;
    private HeaderRecyclerAdapter mAdapter;
    private MultipleStatusView mMultipleStateView;
    private SmartRefreshLayout mRefreshLayout;

    /**
     * Intent key that TeacherListItemClickListener writes and processLogic reads to choose which
     * teacher to load.
     */
    public static final String EXTRA_TEACHER_ID="teacher_id";

    @Override
    public void dataSuccess(TeacherDetailBean bean) {
        // The content state is shown before the adapter receives the detail bean.
        mMultipleStateView.showContent();
        mAdapter.setData(bean);

    }

    @Override
    public void loadFinish(boolean hasMore) {
        // Ends the refresh and the load indicators. hasMore is passed through unchanged.
        RefreshStyler.getInstance().finishRefreshAndLoad(hasMore,mRefreshLayout);
    }

    @Override
    public void loadMoreCourse(List<TeacherCourseBean> list) {
        // Adds courses to the adapter through addCourse instead of resetting it with setData.
        mAdapter.addCourse(list);
    }

    @Override
    public void showLoadView() {
        mMultipleStateView.showLoading();
    }

    @Override
    public void showErrorData() {
        mMultipleStateView.showError();

    }

    @Override
    public void showNoNetWork() {
        mMultipleStateView.showNoNetwork();
    }

    @Override
    public void showNoData() {
        mMultipleStateView.showEmpty();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.teacher_activity_teacher_detail);
        mMultipleStateView = getViewById(R.id.multiplestatusview);
        mMultipleStateView.setContentViewResId(R.layout.teacher_layout_teacher_detail);
        // The refresh layout is looked up inside the status view after its content layout has been
        // set.
        mRefreshLayout = mMultipleStateView.findViewById(R.id.refreshLayout);
        RefreshStyler.getInstance().setupRefresh(this,mRefreshLayout);
        // Both refresh and load-more are turned off here. The load-more listener registered later
        // fires only if load-more is enabled again.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mTopBarView = getViewById(R.id.topbarview);
        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new HeaderRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that null is passed straight
        // to the presenter.
        mPresenter.getTeacherDetail(getIntent().getStringExtra(EXTRA_TEACHER_ID));
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TeacherDetailBackListener(this));
        // Load-more pulls call the presenter's getTeacherCourse through this activity's mPresenter
        // field.
        mRefreshLayout.setOnLoadMoreListener(new TeacherDetailRefreshListener(this));
        mAdapter.setOnCourseClickListener(new TeacherDetailCourseClickListener(this));
    }

    @Override
    protected TeacherDetailContract.ITeacherDetailPresenter onCreatePresenter() {
        return new TeacherDetailPresenter(this);
    }
}
