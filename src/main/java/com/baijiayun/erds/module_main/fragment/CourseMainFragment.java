/*
 * Shows the filterable, pull-to-refresh course list. onCreateViewLazy picks a status-bar colour,
 * then runs initView, registerListener and initData in that order, because listeners and requests
 * need the views and adapter to exist first. The presenter answers through the view callbacks:
 * initFilterDropView builds the three-column drop-down menu, SuccessData fills or extends the
 * list, and the show methods switch the MultipleStatusView between its loading, empty, error and
 * no-network states. When the fragment becomes visible, the selected course type is read from its
 * arguments and pushed into the menu adapter if that adapter exists.
 */
package com.baijiayun.erds.module_main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.adapter.CourseMainAdapter;
import com.baijiayun.erds.module_main.adapter.CourseMenuAdapter;
import com.baijiayun.erds.module_main.bean.CourseFilterSource;
import com.baijiayun.erds.module_main.bean.CourseItemListData;
import com.baijiayun.erds.module_main.mvp.contract.CourseItemContranct;
import com.baijiayun.erds.module_main.mvp.presenter.CourseMainPresenter;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.fragment.BjyMvpFragment;
import com.nj.baijiayun.module_common.widget.dropmenu.DropDownMenu;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

import java.util.List;

/**
 * 课程列表页...
 */

public class CourseMainFragment extends BjyMvpFragment<CourseMainPresenter> implements CourseItemContranct.CourseItemView {


    /**
     * Argument key read in setUserVisibleHint for the course type to preselect; if it is absent,
     * the type is 0.
     */
    public static final String EXTRA_COURSE_TYPE = "extra_course_type";
    private NxRefreshView swipeRefreshLayout;
    private CourseMainAdapter mAdapter;
    private MultipleStatusView multipleStatusView;
    private CourseMenuAdapter dropMenuAdapter;
    private View fake_status_bar;
    private TopBarView course_tb;
    private int mCourseType = 0;
    DropDownMenu dropDownMenu;



    @Override
    protected CourseMainPresenter onCreatePresenter() {
        return new CourseMainPresenter(this);
    }

    /**
     * Starts both requests at once. The filter menu and the list arrive independently through
     * initFilterDropView and SuccessData.
     */
    private void initData() {


//        请求到具体的菜单筛选的类别
        mPresenter.getFilterInfo();
//        获取课程列表的数据
        mPresenter.getItemData(true, true);

    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }



    /**
     * isFirst ends the pull-to-refresh animation and is forwarded to addAll. Other pages leave
     * finishing the load to isLoadData.
     */
    @Override
    public void SuccessData(List<CourseItemListData> listData, boolean isFirst) {

        if (isFirst) {
            swipeRefreshLayout.finishRefresh();
        }

        multipleStatusView.showContent();
        swipeRefreshLayout.setEnableRefresh(true);
        mAdapter.addAll(listData, isFirst);

    }

    @Override
    public void initFilterDropView(CourseFilterSource filterSource) {
        // Three column titles in display order: category, sort and filter.
        String wayTittles[] = {"分类", "排序", "筛选"};
//分类数据源

        dropMenuAdapter = new CourseMenuAdapter(getActivity(), wayTittles, filterSource);
        // A new adapter replaces any earlier one each time filter data arrives, so earlier menu
        // selections are not carried over.
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
        dropMenuAdapter.setOnFilterDoneListener(new CourseFilterListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        dropDownMenu = getViewById(R.id.dropDownMenu);
        multipleStatusView = getViewById(R.id.CommonFilterContentView);
        multipleStatusView.setContentViewResId(R.layout.basic_nxrefresh_layout);
        course_tb = getViewById(R.id.course_tb);
        swipeRefreshLayout = getViewById(R.id.refreshLayout);
        mAdapter = new CourseMainAdapter(getActivity());
        swipeRefreshLayout.setAdapter(mAdapter);
    }

    @Override
    public void isLoadData(boolean isLoad) {
        // Delegates finishing the refresh and load-more indicators to the shared RefreshStyler
        // singleton.
        RefreshStyler.getInstance().finishRefreshAndLoad(isLoad,swipeRefreshLayout);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.main_coursemain_layout);
        fake_status_bar = getViewById(R.id.fake_status_bar);
        // Android 6.0 (M) and later get statusbar_color; older versions get a separate colour
        // resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fake_status_bar.setBackgroundResource(R.color.statusbar_color);
        } else {
            fake_status_bar.setBackgroundResource(R.color.statusbar_color_K);
        }
        // Order matters: registerListener and initData use the views and the adapter created in
        // initView.
        initView();
        registerListener();
        initData();


    }

    @Override
    protected void registerListener() {
        super.registerListener();

        swipeRefreshLayout.setRefreshLoadListener(new CourseRefreshListener(this));


//        条目的点击监听...
        mAdapter.setOnItemClickListener(new CourseItemClickListener(this));
        course_tb.setListener(new CourseTitleBarListener(this));

//      重试的点击按钮监听
        multipleStatusView.setOnRetryClickListener(new CourseRetryClickListener(this));


    }

    @Override
    public void setUserVisibleHint(boolean isUserToUI) {
        super.setUserVisibleHint(isUserToUI);
        // Runs on each visibility change. On becoming visible, the course type is reread so the
        // menu reflects what the current arguments hold.
        if(isUserToUI){
//            显示出出来了
          if(getArguments()!=null){
              mCourseType=getArguments().getInt(EXTRA_COURSE_TYPE,0);
              // The adapter is null until filter data has arrived, so a type read earlier is kept
              // only in mCourseType.
              if(dropMenuAdapter!=null){
                  dropMenuAdapter.resetSelection(mCourseType);
              }
          }
        }
    }

    /**
     * Each of these callbacks switches the status view to one of its full-page states.
     */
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
}
