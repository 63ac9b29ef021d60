/*
 * Handles the install button of the downloaded-update dialog by starting installation of the APK
 * at the stored path with the provider's context.
 */
package com.nj.baijiayun.module_common.app;

import android.os.Process;

import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class UpdateInstallListener implements MessageDialog.PositiveCallback{

  final  UpdateDialogProvider outer;
  final  String filePath;
  final  org.lzh.framework.updatepluginlib.model.Update updateInfo;
  final  MessageDialog dialog;
  UpdateInstallListener(UpdateDialogProvider a, String filePath, org.lzh.framework.updatepluginlib.model.Update updateInfo, MessageDialog dialog) {
    super();
    this.outer = a;
    this.filePath = filePath;
    this.updateInfo = updateInfo;
    this.dialog = dialog;
  }

  @Override
  public void onPositive() {
    AppLogger.info("updateInfo--->" + this.filePath);
    // For an optional update, the dialog is dismissed and installation starts while the app keeps
    // running. For a forced update, the dialog stays up, installation starts and then this app's
    // own process is killed.
    if(!this.updateInfo.isForced()) {
      org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(this.dialog);
      ApkInstaller.installApk(this.outer.context, this.filePath);
    }
    else {
      ApkInstaller.installApk(this.outer.context, this.filePath);
      Process.killProcess(Process.myPid());
    }
  }
}
