/*
 * Positive-button handler for MainActivity's notification-permission dialog: it opens the app's
 * system settings page through the activity, then dismisses the dialog it was built with.
 */
package com.baijiayun.erds.module_main.ui;

import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class LoginDialogClickListener implements MessageDialog.PositiveCallback {

  final MainActivity activity;
  final MessageDialog dialog;

  LoginDialogClickListener(MainActivity activity, MessageDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onPositive() {
    activity.getAppDetailSettingIntent(activity);
    dialog.dismiss();
  }
}
