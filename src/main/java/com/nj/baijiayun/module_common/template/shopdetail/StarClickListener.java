/*
 * A click runs the login check and, if it passes, asks the detail presenter to send the star
 * request.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import android.view.View;

class StarClickListener implements View.OnClickListener {

  final DetailActivity activity;

  StarClickListener(DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onClick(View view) {
    if (activity.checkLogin()) {
      ((ShopDetailPresenter) activity.mPresenter).handleStar();
    }
  }
}
