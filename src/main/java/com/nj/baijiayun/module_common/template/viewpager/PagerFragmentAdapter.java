/*
 * Builds one tab per classify item for the view pager activity. Each page is a new fragment of the
 * activity's chosen class carrying the item's type code, and each tab's text is the item's title.
 */
package com.nj.baijiayun.module_common.template.viewpager;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.baijiayun.basic.adapter.IndicatorAdapter;

class PagerFragmentAdapter extends IndicatorAdapter<Parcelable> {

  final ViewPagerActivity activity;

  PagerFragmentAdapter(ViewPagerActivity viewPagerActivity, FragmentManager fragmentManager, Context applicationContext) {
    super(fragmentManager, applicationContext);
    activity = viewPagerActivity;
  }

  @Override
  protected Fragment getFragment(Parcelable data) {
    return ViewPagerFragment.newInstance(activity.getClassifyType(data), activity.getFragmentClass());
  }

  @Override
  protected String getTitle(Parcelable data) {
    return activity.getClassifyTitle(data);
  }
}
