/*
 * Lists teachers, with a drop-down filter menu and paged loading. processLogic first asks the
 * presenter for filter categories. The teacher list is requested only once onFilterSuccess
 * arrives, which builds the menu adapter and then attaches the menu. A finished filter choice
 * reloads the list through TeacherListFilterDoneListener, load-more calls the presenter's
 * getList(false), and tapping a row opens TeacherDetailActivity. The presenter's callbacks switch
 * the status view and pass each page to the adapter along with its isRefresh flag.
 */
package com.baijiayun.erds.module_teacher.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_teacher.R;
import com.baijiayun.erds.module_teacher.adapter.TeachDropMemuAdapter;
import com.baijiayun.erds.module_teacher.adapter.TeacherListAdapter;
import com.baijiayun.erds.module_teacher.bean.TeacherFilterBean;
import com.baijiayun.erds.module_teacher.bean.TeacherInfoBean;
import com.baijiayun.erds.module_teacher.contract.TeacherListContract;
import com.baijiayun.erds.module_teacher.presenter.TeacherListPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.widget.dropmenu.DropDownMenu;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.List;

/**
 * ARouter path under which other modules open this screen.
 */
@Route(path = "/teacher/teacherlist")
public class TeacherListActivity extends BjyMvpActivity<TeacherListContract.ATeacherListPresenter> implements TeacherListContract.ITeacherListView {

    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TopBarView topBarView;
    private TeacherListAdapter teacherListAdapter;
    private TeachDropMemuAdapter adapter;
    /**
     * Package-private so TeacherListFilterDoneListener can close the menu after a filter is
     * applied.
     */
    DropDownMenu dropDownMenu;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.teacher_activity_teacher_list);
        topBarView = getViewById(R.id.top_bar_view);
        dropDownMenu = getViewById(R.id.dropDownMenu);
        multipleStatusView = getViewById(R.id.CommonFilterContentView);
        // The shared refresh layout is set as the status view's content, and the refresh layout
        // and list are looked up after it.
        multipleStatusView.setContentViewResId(R.layout.basic_refresh_layout);
        refreshLayout = getViewById(R.id.refreshLayout);
        RefreshStyler.getInstance().setupRefresh(this,refreshLayout);
        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Draws 1dp divider lines inset 10px on the left and right, in the common line color.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, DividerItemDecoration.VERTICAL).setLineWidthDp(1).setLinePaddingPx(10, 0, 10, 0).setLineColor(ContextCompat.getColor(this, R.color.common_line_color)));
        teacherListAdapter = new TeacherListAdapter(this);
        recyclerView.setAdapter(teacherListAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getClassifyInfo();
    }


    @Override
    protected void registerListener() {
        topBarView.setListener(new TeacherListBackListener(this));
        teacherListAdapter.setOnItemClickListener(new TeacherListItemClickListener(this));
        refreshLayout.setOnLoadMoreListener(new TeacherListRefreshListener(this));
    }

    @Override
    protected TeacherListContract.ATeacherListPresenter onCreatePresenter() {
        return new TeacherListPresenter(this);
    }

    @Override
    public void dataSuccess(List<TeacherInfoBean> list, boolean isRefresh) {
        multipleStatusView.showContent();
        // isRefresh is passed to the adapter unchanged with the page.
        teacherListAdapter.addAll(list, isRefresh);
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
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }


    @Override
    public void loadFinish(boolean hasMore) {
        RefreshStyler.getInstance().finishRefreshAndLoad(hasMore,refreshLayout);

    }

    /**
     * Does nothing, so an end-of-list state shows only through loadFinish's hasMore.
     */
    @Override
    public void showNoMoreToast() {
    }

    @Override
    public void onFilterSuccess(TeacherFilterBean bean) {
        // Each filter response creates a new menu adapter with a new done-listener, replacing any
        // earlier one.
        adapter = new TeachDropMemuAdapter(this,bean);
        adapter.setOnFilterDoneListener(new TeacherListFilterDoneListener(this));
        // The first teacher list is requested before the menu adapter is attached.
        mPresenter.getTeacherList();
        dropDownMenu.setMenuAdapter(adapter);
    }

}
