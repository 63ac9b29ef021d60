/*
 * Model contract for loading the classify list as an observable of a RefreshList holding items of
 * type C.
 */
package com.nj.baijiayun.module_common.template.viewpager;

import com.baijiayun.basic.mvp.BaseModel;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

import io.reactivex.Observable;

public interface ViewPagerModel<C, L extends RefreshList<C>> extends BaseModel {
  Observable<L> getClassify();
}
