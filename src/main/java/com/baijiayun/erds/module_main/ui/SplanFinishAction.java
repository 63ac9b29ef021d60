/*
 * Countdown-end callback: it marks the countdown finished and opens the main screen unless a tap
 * already did, so only one navigation happens.
 */
package com.baijiayun.erds.module_main.ui;

import com.baijiayun.erds.module_main.call.Action;

class SplanFinishAction implements Action {

  final SplanActivity activity;

  SplanFinishAction(SplanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    activity.isFinsh = true;
    if (!activity.isClick) {
      activity.toActivity();
    }
  }
}
