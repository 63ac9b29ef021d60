/*
 * Turns a click on its view into a click on the activity's bottom buy view, so both run one
 * handler.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import android.view.View;

class BottomBuyClickListener implements View.OnClickListener {

  final DetailActivity activity;

  BottomBuyClickListener(DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onClick(View view) {
    activity.mBottomBuyTv.performClick();
  }
}
