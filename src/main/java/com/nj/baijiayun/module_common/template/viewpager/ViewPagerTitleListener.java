/*
 * Treats every title bar click, whatever its action code or tag, as a back press on the view pager
 * activity.
 */
package com.nj.baijiayun.module_common.template.viewpager;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class ViewPagerTitleListener implements TopBarView.OnTitleBarListener {

  final ViewPagerActivity activity;

  ViewPagerTitleListener(ViewPagerActivity viewPagerActivity) {
    activity = viewPagerActivity;
  }

  @Override
  public void onClicked(View view, int action, String tag) {
    activity.onBackPressed();
  }
}
