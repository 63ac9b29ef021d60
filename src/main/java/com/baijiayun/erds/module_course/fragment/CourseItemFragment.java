/*
 * Lazily built list screen that shows pages of course items for one category type. The type
 * arrives in the fragment arguments; on first view creation the fragment asks its presenter for
 * page 1, and the presenter reports back through SuccessData, showNoData, showErrorData and the
 * other view callbacks. The page field is shared with the refresh and load-more listeners: refresh
 * resets it to 1 before requesting, load-more requests the current value, and each successful
 * delivery advances it by one.
 */
package com.baijiayun.erds.module_course.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.erds.module_course.R;
import com.baijiayun.erds.module_course.adapter.CourseItemAdapter;
import com.baijiayun.erds.module_course.bean.CourseItemListBean;
import com.baijiayun.erds.module_course.config.CourseAppConfig;
import com.baijiayun.erds.module_course.mvp.contract.CourseItemContranct;
import com.baijiayun.erds.module_course.mvp.presenter.CourseItemPresenter;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.fragment.BjyMvpFragment;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseItemFragment extends BjyMvpFragment<CourseItemPresenter> implements CourseItemContranct.CourseItemView {

    private ListView mListView;
    private CourseItemAdapter mAdapter;
    /**
     * Category type read from the arguments; package-private because the refresh and load-more
     * listeners pass it to the presenter.
     */
    String type;
    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout swipeRefreshLayout;

    /**
     * Package-private so the listener classes in this package can read and reset it.
     */
    int page=1;

    private List<CourseItemListBean> courseItemListBeans;

    public static CourseItemFragment newInstance(String type) {
        CourseItemFragment fragment=new CourseItemFragment();
        Bundle b=new Bundle();
        b.putString(CourseAppConfig.COURSEITEMTYPE,type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void SuccessData(List<CourseItemListBean> listBeans) {
        // A first-page result replaces the list, so a refresh drops old rows, while later pages
        // append. Example: after pages 1 and 2 have loaded, page is 3; a refresh sets page to 1,
        // and its result clears the list before adding, leaving page at 2.
        if (page==1){
            courseItemListBeans.clear();
        }
        courseItemListBeans.addAll(listBeans);
        mAdapter.notifyDataSetChanged();
        multipleStatusView.showContent();
        page++;
    }


    @Override
    public void isLoadData(boolean isLoadData) {
        RefreshStyler.getInstance().finishRefreshAndLoad(isLoadData,swipeRefreshLayout);
    }

    @Override
    public void showLoadV(String msg) {}

    @Override
    public void closeLoadV() {}

    @Override
    public void showToastMsg(String msg) {
        showLongToast(msg);
    }

    @Override
    protected CourseItemPresenter onCreatePresenter() {
        return new CourseItemPresenter(this);
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.course_public_listview);
        type=getArguments().getString(CourseAppConfig.COURSEITEMTYPE);
        multipleStatusView=(MultipleStatusView) getViewById(R.id.multiplestatusview);
        multipleStatusView.showContent();
        multipleStatusView.showLoading();
        swipeRefreshLayout=(SmartRefreshLayout) getViewById(R.id.refreshLayout);
        RefreshStyler.getInstance().setupRefresh(mActivity,swipeRefreshLayout);

        mListView=(ListView) getViewById(R.id.p_lv);

        // The list is created before the adapter and kept for every page, since SuccessData
        // mutates this same instance and only notifies the adapter.
        courseItemListBeans =new ArrayList<>();
        mAdapter=new CourseItemAdapter(courseItemListBeans,getActivity());
        mListView.setAdapter(mAdapter);
        // The first request goes out before listeners are registered; registerListener relies on
        // swipeRefreshLayout, which is assigned above.
        mPresenter.getItemData(type,page);
        registerListener();
    }


    @Override
    protected void registerListener() {
        super.registerListener();
        swipeRefreshLayout.setOnRefreshListener(new CourseItemRefreshListener(CourseItemFragment.this));
        swipeRefreshLayout.setOnLoadMoreListener(new CourseItemLoadMoreListener(CourseItemFragment.this));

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
    public void showLoadView() {
        multipleStatusView.showLoading();
    }
}
