/*
 * View contract that receives the loaded classify list, on top of the multi-state callbacks.
 */
package com.nj.baijiayun.module_common.template.viewpager;

import com.baijiayun.basic.mvp.MultiStateView;

import java.util.List;

public interface ViewPagerView<C> extends MultiStateView {
  void dataSuccess(List<C> list);
}
