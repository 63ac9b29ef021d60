/*
 * When run, tells the detail activity to close its load view, so that call can be posted or
 * delayed as a Runnable.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

class CloseLoadViewRunnable implements Runnable {

  final DetailActivity.OrderCallback loadTask;
  final DetailActivity activity;

  CloseLoadViewRunnable(DetailActivity.OrderCallback orderCallback, DetailActivity detailActivity) {
    this.loadTask = orderCallback;
    activity = detailActivity;
  }

  @Override
  public void run() {
    activity.closeLoadV();
  }
}
