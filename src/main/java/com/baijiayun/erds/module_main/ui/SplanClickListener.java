/*
 * Tap handler on the splash countdown: it records the tap and opens the main screen unless the
 * finished countdown already did.
 */
package com.baijiayun.erds.module_main.ui;

import android.view.View;

class SplanClickListener implements View.OnClickListener {

  final SplanActivity activity;

  SplanClickListener(SplanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.isClick = true;
    if (!activity.isFinsh) {
      activity.toActivity();
    }
  }
}
