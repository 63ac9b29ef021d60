/*
 * Top-bar callback for LearnCalendarActivity: action code 2 runs the activity's back handling, and
 * every other action is ignored.
 */
package com.baijiayun.erds.module_main.ui;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class LearnCalendarTopBarListener implements TopBarView.OnTitleBarListener {

  final LearnCalendarActivity activity;

  LearnCalendarTopBarListener(LearnCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(View v, int action, String extra) {
    if (action == 2) {
      activity.onBackPressed();
    }
  }
}
