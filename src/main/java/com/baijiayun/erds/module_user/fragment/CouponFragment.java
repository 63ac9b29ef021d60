/*
 * Shows one tab of the user's coupon list. newInstance stores a type, initData passes it to
 * CouponPresenter, and the presenter reports back through dataSuccess, loadFinish and the show*
 * status methods. A MultipleStatusView switches between the loading, empty, error, no-network and
 * content states. Pull-to-refresh, load-more, login events and item clicks are handled by separate
 * listener classes that hold this fragment.
 */
package com.baijiayun.erds.module_user.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.adapter.CouponAdapter;
import com.baijiayun.erds.module_user.bean.CouponBean;
import com.baijiayun.erds.module_user.mvp.contract.CouponContract;
import com.baijiayun.erds.module_user.mvp.presenter.CouponPresenter;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.fragment.BjyMvpFragment;
import com.nj.baijiayun.module_common.taskbean.RxLoginBean;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.List;

public class CouponFragment extends BjyMvpFragment<CouponContract.ICouponPresenter> implements CouponContract.ICouponView {
  private SmartRefreshLayout mRefreshLayout;
  private RecyclerView mRecyclerView;
  private MultipleStatusView multipleStatusView;

  private CouponAdapter mAdapter;

  @Override

  public boolean isLazyFragment() {
    return false;
  }

  @Override
  protected void onCreateViewLazy(Bundle savedInstanceState) {
    // Order matters: initView creates the refresh layout and the adapter that registerListener
    // attaches to, and data is requested only once both exist.
    super.onCreateViewLazy(savedInstanceState);
    setContentView(R.layout.basic_multi_status_layout);
    initView();
    registerListener();
    initData();
  }


  //获取数据优惠券列表
  final void initData() {
    // Requires the arguments set by newInstance; without them getArguments() is null and this
    // throws. It is package-private so that CouponRxMessageConsumer can rerun it after a login
    // event.
    int pos = getArguments().getInt("type");
    mPresenter.getCouponList(pos);
  }

  @Override
  public void dataSuccess(List<CouponBean> beanList, boolean isRefresh) {
    // Refresh and load-more stay disabled from initView until a first-page result arrives, so the
    // user cannot pull before any data is shown.
    if (isRefresh) {
      mRefreshLayout.setEnableRefresh(true);
      mRefreshLayout.setEnableLoadMore(true);
    }
    multipleStatusView.showContent();
    mAdapter.addAll(beanList, isRefresh);
  }

  @Override
  public void showNoData() {
    multipleStatusView.showEmpty();
  }

  @Override
  protected CouponContract.ICouponPresenter onCreatePresenter() {
    return new CouponPresenter(this);
  }

  @Override
  public void initView() {
    super.initView();

    multipleStatusView = getViewById(R.id.multiplestatusview);
    // The refresh layout and the list live inside this content layout, so it must be set before
    // the two findViewById calls below.
    multipleStatusView.setContentViewResId(R.layout.basic_refresh_layout);

    mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
    RefreshStyler.getInstance().setupRefresh(getActivity(), mRefreshLayout);
    mRefreshLayout.setEnableRefresh(false);
    mRefreshLayout.setEnableLoadMore(false);
    mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
    mAdapter = new CouponAdapter(mActivity);
    mRecyclerView.setAdapter(mAdapter);
    // Adds 10dp gaps between cards, plus 10dp padding on all four sides of the list.
    mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, RecyclerView.VERTICAL).setLineWidthPx(DensityUtil.dp2px(10)));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
    mRecyclerView.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10));
  }

  @Override
  public void loadFinish(boolean hasMore) {
    // Ends both the refresh and load-more animations through RefreshStyler, passing hasMore along.
    RefreshStyler.getInstance().finishRefreshAndLoad(hasMore, mRefreshLayout);
  }

  /**
   * The pos stored under "type" is read back by initData on each load.
   */
  public static Fragment newInstance(int pos){
    Fragment fragment = new CouponFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type",pos);
    fragment.setArguments(bundle);
    return fragment;
  }



  @Override
  public void showErrorData() {
    multipleStatusView.showError();
  }

  @Override
  public void showNoNetWork() {
    multipleStatusView.showNoNetwork();
  }

  @Override
  public void showLoadView() {
    multipleStatusView.showLoading();
  }

  @Override
  protected void onDestroyViewLazy() {
    super.onDestroyViewLazy();
    // Drops the RxBus login subscription made in registerListener, so events stop reaching this
    // fragment once its view is gone.
    unregisterListener();

  }

  private void unregisterListener() {
    RxBus.getInstanceBus().unSubscribe(this);
  }

  @Override
  protected void registerListener() {
    mRefreshLayout.setOnRefreshLoadMoreListener(new CouponRefreshListener(this));
    RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new CouponRxMessageConsumer(this));
    mAdapter.setOnItemClickListener(new CouponItemClickListener(this));
  }
}
