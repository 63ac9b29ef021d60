/*
 * Closes the detail activity when the title bar reports action code 2; every other action code is
 * ignored.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class DetailTitleBarListener implements TopBarView.OnTitleBarListener {

  final DetailActivity activity;

  DetailTitleBarListener(DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onClicked(View view, int action, String tag) {
    if (action == 2) {
      activity.finish();
    }
  }
}
