/*
 * Shows one favorites list in a lazily created fragment; the type given to newInstance decides
 * what is loaded and how items are shown. On first view creation it builds the status, refresh and
 * recycler views, reads the type, asks the presenter for the list and attaches an adapter. It
 * registers listeners last, because the click listener is set on that adapter. The presenter
 * answers through dataSuccess, loadFinish and the show* state methods. Three helpers hold this
 * fragment and reach mPresenter, mActivity and mType directly: the refresh listener, the item
 * click listener and the RxBus consumer.
 */
package com.baijiayun.erds.module_favorites.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.erds.module_favorites.R;
import com.baijiayun.erds.module_favorites.adapter.FavoritesCommonAdapter;
import com.baijiayun.erds.module_favorites.bean.CourseInfoBean;
import com.baijiayun.erds.module_favorites.contact.FavoritesCommonContact;
import com.baijiayun.erds.module_favorites.presenter.FavoritesCommonPresenter;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.fragment.BjyMvpFragment;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.List;

public class FavoritesCommonFragment extends BjyMvpFragment<FavoritesCommonContact.IFavoritesCommonPresenter> implements FavoritesCommonContact.IFavoritesCommonView {

    /**
     * Type codes used as the "type" argument. The click listener compares item types with them,
     * and the chosen one also serves as the request code for detail screens.
     */
    public static final int FAVORITE_TYPE_COURSE = 6;
    public static final int FAVORITE_TYPE_LIBRARY = 2;
    public static final int FAVORITE_TYPE_BOOKS = 3;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private CommonLineDividerDecoration decoration;
    private FavoritesCommonAdapter mAdapter;
    private MultipleStatusView multipleStatusView;
    /**
     * Set in initData from the arguments. It is package-private so the click listener can use it
     * as its request code.
     */
    int mType;

    @Override
    protected FavoritesCommonContact.IFavoritesCommonPresenter onCreatePresenter() {
        return new FavoritesCommonPresenter(this);
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.basic_multi_status_layout);
        initView();
        initData();
        registerListener();
    }

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.basic_refresh_layout);
        // The refresh and recycler views live inside the status view's content layout, so they are
        // found through multipleStatusView.
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshStyler.getInstance().setupRefresh(mActivity, mRefreshLayout);
        // Both gestures stay off until the first dataSuccess turns them on, so no refresh or
        // load-more can start before data arrives.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);

        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));

        // Kept in a field so initData can change its padding after it has been added to the
        // recycler.
        decoration = new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL)
                .setLineColor(getResources().getColor(R.color.common_line_color))
                .setLineWidthPx(DensityUtil.dp2px(1))
                .setLinePaddingDp(10, 0, 10, 0);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void registerListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new FavoritesRefreshListener(this));
        //recycler item点击
        mAdapter.setOnItemClickListener(new FavoritesItemClickListener(this));
        // Each RxMessageBean on the bus goes to the consumer, which acts only on message type
        // 1002.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new FavoritesRxMessageConsumer(this));
    }

    @Override
    public void dataSuccess(List<CourseInfoBean> list, boolean hasMore) {
        multipleStatusView.showContent();
        mAdapter.addAll(list, hasMore);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void loadFinish(boolean hasMore) {
        RefreshStyler.getInstance().finishRefreshAndLoad(hasMore, mRefreshLayout);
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

    /**
     * Example: newInstance(FAVORITE_TYPE_BOOKS) stores 3 under "type". initData then loads type 3
     * and gives 3 to the adapter.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new FavoritesCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on first view creation and again on a 1002 bus message. Each run reloads the list and
     * sets a newly built adapter on the recycler.
     */
    final void initData() {
        mType = getArguments().getInt("type");
        //首次加载数据
        mPresenter.getFavoritesList(mType);
        mAdapter = new FavoritesCommonAdapter(mActivity);
        mAdapter.setType(mType);
        mRecyclerView.setAdapter(mAdapter);
        // Non-course lists change the divider padding from 10, 0, 10, 0 to 120, 0, 0, 0; course
        // lists keep the padding set in initView.
        if (mType != FAVORITE_TYPE_COURSE) {
            decoration.setLinePaddingDp(120, 0, 0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The click listener starts detail screens with mType as the request code. A RESULT_OK
        // with that code reloads the list, and any other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mType) {
                //刷新数据
                mPresenter.getFavoritesList(mType);
            }
        }
    }

}
