/*
 * Lists CourseFaceBean items in a vertical list with padding and dividers, inside a
 * MultipleStatusView that switches between loading, content, error, empty and no-network states.
 * processLogic asks the presenter for the list. The presenter then drives the screen through the
 * show methods and dataSuccess. Back and item clicks go to separate listener classes constructed
 * with this activity.
 */
package com.baijiayun.erds.module_course.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_course.R;
import com.baijiayun.erds.module_course.adapter.CourseFaceAdapter;
import com.baijiayun.erds.module_course.bean.CourseFaceBean;
import com.baijiayun.erds.module_course.mvp.contract.CourseFaceContract;
import com.baijiayun.erds.module_course.mvp.presenter.CourseFacePresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;

import java.util.List;

@Route(path = "/course/facelist")
public class CourseFaceActivity extends BjyMvpActivity<CourseFaceContract.AbstractCourseFacePresenter>
        implements CourseFaceContract.ICourseFaceView {

    private TopBarView mTopBarView;
    private MultipleStatusView mMultipleStatusView;
    private RecyclerView mRecyclerView;
    private CourseFaceAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.course_activity_course_face);
        mTopBarView = getViewById(R.id.topbarview);
        mMultipleStatusView = getViewById(R.id.multiplestatusview);
        // The status view's content layout is installed before the recycler view is looked up and
        // configured below.
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        mRecyclerView = getViewById(R.id.recyclerView);
        // The 10dp top and bottom padding is converted to pixels for the current screen density.
        mRecyclerView.setPadding(0, DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mAdapter = new CourseFaceAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL, true).
                setLineColor(ContextCompat.getColor(this, R.color.white)).
                setLineWidthDp(1).
                setLinePaddingDp(10, 0, 10, 0));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getFaceList();
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new CourseFaceBackListener(this));
        mAdapter.setOnItemClickListener(new CourseFaceItemClickListener(this));
    }

    @Override
    protected CourseFaceContract.AbstractCourseFacePresenter onCreatePresenter() {
        return new CourseFacePresenter(this);
    }

    @Override
    public void showLoadView() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void dataSuccess(List<CourseFaceBean> datas) {
        // The status view switches to content before the rows are added, so the list is visible
        // once the data arrives.
        mMultipleStatusView.showContent();
        // addAll appends, so a second success adds to the existing rows rather than replacing
        // them.
        mAdapter.addAll(datas);
    }

    @Override
    public void showErrorData() {
        mMultipleStatusView.showError();
    }

    @Override
    public void showNoData() {
        mMultipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        mMultipleStatusView.showNoNetwork();
    }
}
