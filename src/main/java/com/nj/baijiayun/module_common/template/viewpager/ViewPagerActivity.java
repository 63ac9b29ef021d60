/*
 * Base screen that shows a list of classify items as swipeable tabs, one fragment per item.
 * initView builds the indicator, pager and adapter. processLogic then fills the adapter either
 * from a list passed in the intent or by asking the presenter to load it. Loading, empty, error
 * and no-network states are shown through the multiple status view. Subclasses give the page
 * title, each item's type code and title, and the fragment class.
 */
package com.nj.baijiayun.module_common.template.viewpager;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;

import com.baijiayun.basic.adapter.IndicatorAdapter;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewPagerActivity<C extends Parcelable, P extends
    ViewPagerPresenter> extends BjyMvpActivity<P> implements ViewPagerView<C> {

  /**
   * Intent extra key for a ready list of classify items; when it is present, no classify request
   * is made.
   */
  public static String EXTRA_CLASSIFY = "extra_classify";
  private MultipleStatusView mMultipleStateView;
  private TopBarView mTopBarView;
  protected ViewPager mViewPager;
  private ScrollIndicatorView mPagerIndicator;
  private IndicatorViewPager indicatorViewPager;

  private IndicatorAdapter mPagerAdapter;

  @Override
  public void showNoData() {
    mMultipleStateView.showEmpty();
  }

  @Override
  public void showLoadView() {
    mMultipleStateView.showLoading();
  }

  @Override
  public void showNoNetWork() {
    mMultipleStateView.showNoNetwork();
  }

  @Override
  public void showErrorData() {
    mMultipleStateView.showError();
  }

  /**
   * Uses mPagerAdapter and mMultipleStateView from initView, so it must not run before initView.
   * It hands the list to the adapter and then shows the content state.
   */
  @Override
  public void dataSuccess(List<C> list) {
    mPagerAdapter.setData(list);
    mMultipleStateView.showContent();
  }

  protected abstract int getPageTitleRes();

  protected abstract int getClassifyType(C classify);

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.common_activity_view_pager);
    mMultipleStateView = getViewById(R.id.multiplestatusview);
    mMultipleStateView.setContentViewResId(R.layout.common_layout_view_pager);

    mTopBarView = getViewById(R.id.top_bar_view);
    mTopBarView.getCenterTextView().setText(getPageTitleRes());
    mViewPager = getViewById(R.id.viewpager);
    // Keeps two pages on each side of the current one alive; for example, on page 0, pages 1 and 2
    // stay created.
    mViewPager.setOffscreenPageLimit(2);
    mPagerIndicator = getViewById(R.id.view_pager_indicator);
    mPagerIndicator.setSplitAuto(true);
    mPagerIndicator.setScrollBar(new PagerScrollBar(this, this, R.drawable.common_shape_pager_indicator, ScrollBar.Gravity.BOTTOM));
    indicatorViewPager = new IndicatorViewPager(mPagerIndicator, mViewPager);
    // 设置标签切换时的颜色变化
    OnTransitionTextListener colorBar = new OnTransitionTextListener();
    colorBar.setColor(getResources().getColor(R.color.main_bg), getResources().getColor(R.color.main_text_color_accent));
    mPagerIndicator.setOnTransitionListener(colorBar);

    // The adapter reads type codes, titles and the fragment class back from this activity.
    mPagerAdapter = new PagerFragmentAdapter(this, getSupportFragmentManager(), this);
    indicatorViewPager.setAdapter(mPagerAdapter);
  }

  @Override
  protected void processLogic(Bundle savedInstanceState) {
    ArrayList<C> data = getIntent().getParcelableArrayListExtra(EXTRA_CLASSIFY);
    // Only a missing extra triggers a request. A present but empty list still goes to dataSuccess,
    // so the content state is shown rather than showNoData.
    if (data == null) {
      mPresenter.getClassify();
    } else {
      dataSuccess(data);
    }
  }

  @Override
  protected void registerListener() {
    mTopBarView.setListener(new ViewPagerTitleListener(this));
  }


  protected abstract Class<? extends ViewPagerFragment> getFragmentClass();

  public abstract String getClassifyTitle(C data);

}
