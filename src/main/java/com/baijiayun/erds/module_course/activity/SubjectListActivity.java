/*
 * Shows the courses of one subject as a plain vertical list. initView sets up the status view, the
 * list and the adapter. processLogic reads the intent and, for a subject request, sets the title
 * and asks the presenter for data. The presenter answers through dataSuccess or the loading,
 * error, empty and no-network callbacks, which switch the shared status view.
 */
package com.baijiayun.erds.module_course.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_course.R;
import com.baijiayun.erds.module_course.adapter.SubjectItemAdapter;
import com.baijiayun.erds.module_course.bean.SubjectItemBean;
import com.baijiayun.erds.module_course.mvp.contract.SubjectListContract;
import com.baijiayun.erds.module_course.mvp.presenter.SubjectListPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.List;

@Route(path = "/course/subjectlist")
public class SubjectListActivity extends BjyMvpActivity<SubjectListContract.SubjectListPresenter>
        implements SubjectListContract.ISubjectListView {

    private TopBarView mTopBarView;
    private RecyclerView mRecyclerView;
    private SubjectItemAdapter mAdapter;
    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Only this value of the "type" extra leads to a load.
     */
    private static final int TYPE_SUBJECT = 1;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.course_activity_course_list);
        mTopBarView = getViewById(R.id.topbarview);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The content is swapped for the shared refresh layout, so refreshLayout and recyclerView
        // are looked up inside multipleStatusView after this step.
        multipleStatusView.setContentViewResId(R.layout.basic_refresh_layout);
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshStyler.getInstance().setupRefresh(this, mRefreshLayout);
        // With both load-more and pull-to-refresh off, the list is filled once, from the
        // presenter's single response.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        // A 1dp divider inset 10dp on the left and right. The values are converted to pixels with
        // dp2px.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, DividerItemDecoration.VERTICAL)
                .setLineColor(getResources().getColor(R.color.common_line_color))
                .setLineWidthPx(DensityUtil.dp2px(1))
                .setLinePaddingPx(DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10), 0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SubjectItemAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent. In that case the title stays unset and no
        // request is made.
        int type = getIntent().getIntExtra("type", 0);
        if (type == TYPE_SUBJECT) {
            String id = getIntent().getStringExtra("subject_id");
            String title = getIntent().getStringExtra("subject_name");
            mTopBarView.getCenterTextView().setText(title);
            mPresenter.getSubjectInfo(id);
        }
    }

    @Override
    protected void registerListener() {
        mAdapter.setOnItemClickListener(new SubjectItemClickListener(this));
        mTopBarView.setListener(new SubjectListBackListener(this));
    }
    @Override
    public void dataSuccess(List<SubjectItemBean> mDataList) {
        multipleStatusView.showContent();
        // addAll appends, so a second successful response would add its rows after the ones
        // already shown.
        mAdapter.addAll(mDataList);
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

    @Override
    protected SubjectListContract.SubjectListPresenter onCreatePresenter() {
        return new SubjectListPresenter(this);
    }
}
