/*
 * Home page fragment: it builds a two-column grid fed by MainAdapter, requests the home data once
 * the view is created, and allows pull-to-refresh. Refresh stays disabled until SuccessIndexData
 * first delivers data. Until then, a failed load can only be retried through the error text, whose
 * click listener differs for no data, no network and server error. registerListener wires
 * scrolling, refresh, search, the notice icon and every adapter click type to small listener
 * classes that hold this fragment, and subscribes to RxMessageBean events on the RxBus.
 */
package com.baijiayun.erds.module_main.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.adapter.MainAdapter;
import com.baijiayun.erds.module_main.bean.IndexBean;
import com.baijiayun.erds.module_main.mvp.contract.MainItemContact;
import com.baijiayun.erds.module_main.mvp.presenter.MainItemPresenter;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.fragment.BjyMvpFragment;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

public class MainFragment extends BjyMvpFragment<MainItemPresenter> implements MainItemContact.IMainItemView {
    private MainAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayout mSearchLayout;
    private TextView mErrorTxt;
    private SmartRefreshLayout swipeRefreshLayout;

    @Override
    public void SuccessIndexData(IndexBean indexBean) {
        // Hides any error text left over from a failed load before showing data.
        mErrorTxt.setVisibility(View.GONE);
        // Refresh is turned on only after the first success, because initView starts it off.
        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.finishRefresh();
        mAdapter.setData(indexBean);
    }

    /**
     * Creates the views, then the listeners, then starts the home-page request. The request's
     * callbacks need mAdapter, the refresh layout and the error text to exist already.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.main_fragment_layout);
        initView();
        registerListener();
//        请求首页的数据
        mPresenter.getHomePageData();


    }


    @Override
    public void initView() {
        super.initView();
        swipeRefreshLayout = getViewById(R.id.refreshLayout);
        RefreshStyler.getInstance().setupRefresh(getActivity(),swipeRefreshLayout);
        // Load-more is never used on this page, and refresh stays off until SuccessIndexData
        // enables it.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setEnableRefresh(false);
        mTopBarLayout = findViewById(R.id.top_bar_layout);
        mSearchLayout = findViewById(R.id.search_layout);
        mAdapter = new MainAdapter(getActivity());
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mErrorTxt = findViewById(R.id.error_txt);
        mNoticeImg=(ImageView) findViewById(R.id.notice_img);

    }

    /**
     * Assigned in initView and given its click listener in registerListener, so it is null before
     * initView runs.
     */
    ImageView mNoticeImg;

    RelativeLayout mTopBarLayout;

    @Override
    public void showLoadView() {
       // The default loading state is a modal dialog titled with the "please wait" text.
       showLoadV("请稍等...");
    }

    @Override
    public void showLoadV(String dialogTittle) {
        showLoadDiaLog(dialogTittle);
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
        swipeRefreshLayout.finishRefresh();
    }

    /**
     * The three failure states share mErrorTxt. Each one replaces the text and the click listener,
     * so only the retry action of the last state shown stays attached.
     */
    @Override
    public void showNoData() {
        hidLoadDiaLog();
        mErrorTxt.setVisibility(View.VISIBLE);
        mErrorTxt.setText("无数据");
        mErrorTxt.setOnClickListener(new MainRetryClickListener(this));
    }

    @Override
    public void showNoNetWork() {
        hidLoadDiaLog();
        mErrorTxt.setVisibility(View.VISIBLE);
        mErrorTxt.setText("无网络");
        mErrorTxt.setOnClickListener(new MainReloadClickListener(this));
    }

    @Override
    public void showErrorData() {
        hidLoadDiaLog();
        mErrorTxt.setVisibility(View.VISIBLE);
        mErrorTxt.setText("服务器繁忙");
        mErrorTxt.setOnClickListener(new MainErrorClickListener(this));
    }




    @Override
    protected MainItemPresenter onCreatePresenter() {
        return new MainItemPresenter(this);
    }

    @Override
    protected void registerListener() {
        // Must run after initView, because every listener target below is created there. The RxBus
        // subscription at the end is registered against this fragment.
        super.registerListener();
        /** 设置滚动和下拉刷新监听 **/
        mRecyclerView.addOnScrollListener(new MainScrollListener(this));
        swipeRefreshLayout.setOnRefreshListener(new MainRefreshListener(this));
        mNoticeImg.setOnClickListener(new MainNoticeClickListener(this));


//        搜索框点击事件监听
        mSearchLayout.setOnClickListener(new MainSearchClickListener(this));

//        首页-更多的点击监听
        mAdapter.setOnMoreClickListener(new MainMoreClickListener(this));

//首页-课程条目的点击监听
        mAdapter.setOnCourseClickListener(new MainCourseClickListener(this));

//    首页-轮播图的点击监听
        mAdapter.setOnBannerClickListener(new MainBannerClickListener(this));

//   首页-专题的点击监听
        mAdapter.setOnSubjectClickListener(new MainSubjectClickListener(this));

//  首页-资讯的点击监听
        mAdapter.setOnNewsClickListener(new MainNewsClickListener(this));
//  首页-模块/入口位置的点击监听
        mAdapter.setOnEntryClickListener(new MainEntryClickListener(this));

//RXBUS 接收方法。
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new MainNoticeMessageConsumer(this));

    }











    @Override
    public boolean isLazyFragment() {
        return true;
    }

    @Override
    public void showToastMsg(String msg) {

    }
}
