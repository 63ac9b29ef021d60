/*
 * Loads the classify list through the subclass's model with HttpManager, passing the response to a
 * ClassifySubscriber built on this presenter.
 */
package com.nj.baijiayun.module_common.template.viewpager;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.BasePresenter;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

public abstract class ViewPagerPresenter<C, L extends RefreshList<C>> extends BasePresenter<ViewPagerView<C>, ViewPagerModel<C, L>> {

  public ViewPagerPresenter(ViewPagerView<C> view) {
    mView = view;
    // getViewPagerModel runs inside this constructor, before any subclass field initializers, so
    // an override must not rely on the subclass's own fields.
    mModel = getViewPagerModel();
  }

  public abstract ViewPagerModel<C, L> getViewPagerModel();

  public void getClassify() {
    HttpManager.getInstance().commonRequest(mModel.getClassify(), new ClassifySubscriber(this));
  }

}
