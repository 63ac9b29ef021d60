/*
 * Base fragment for one pager tab. It is built by reflection with its type code in the arguments
 * and reads that code back when its view is lazily created.
 */
package com.nj.baijiayun.module_common.template.viewpager;

import android.os.Bundle;

import com.baijiayun.basic.mvp.BasePresenter;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.fragment.BjyMvpFragment;

public abstract class ViewPagerFragment<P extends BasePresenter> extends BjyMvpFragment<P> {

  public int mType;

  public static <P extends BasePresenter, TYPE extends
      ViewPagerFragment<P>> TYPE newInstance(int type, Class<TYPE> clazz) {
    // If the class cannot be instantiated, the error is logged and null is returned, so the class
    // needs an accessible no-argument constructor.
    TYPE fragment = null;
    try {
      fragment = clazz.newInstance();
      Bundle bundle = new Bundle();
      bundle.putInt("type", type);
      fragment.setArguments(bundle);
    } catch (IllegalAccessException | java.lang.InstantiationException e) {
      AppLogger.error(e.getMessage());
    }
    return fragment;
  }

  @Override
  protected void onCreateViewLazy(Bundle savedInstanceState) {
    super.onCreateViewLazy(savedInstanceState);
    // Reads the "type" argument written by newInstance, so initData receives the tab's type code
    // after initView has run.
    mType = getArguments().getInt("type");
    initView();
    initData(mType);
    registerListener();
  }

  protected abstract void initData(int type);
}
