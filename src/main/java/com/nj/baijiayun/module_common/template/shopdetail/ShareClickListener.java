/*
 * After a login check, a click asks the detail presenter to fetch share info; the cast requires a
 * ShopDetailPresenter.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

  final DetailActivity activity;

  ShareClickListener(DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onClick(View view) {
    if (activity.checkLogin()) {
      ((ShopDetailPresenter) activity.mPresenter).getShareInfo();
    }
  }
}
