/*
 * Drives a progress dialog from the update library's download events. It turns byte counts into a
 * 0–100 percentage and dismisses the dialog when the download completes or fails.
 */
package com.nj.baijiayun.module_common.app;

import android.app.ProgressDialog;

import java.io.File;

final class DownloadProgressCallback implements org.lzh.framework.updatepluginlib.callback.DownloadCallback {

  final ProgressDialog progressDialog;

  DownloadProgressCallback(ProgressDialog progressDialog) {
    super();
    this.progressDialog = progressDialog;
  }

  @Override
  public void onDownloadStart() {
  }

  @Override
  public void onDownloadComplete(File file) {
    org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(this.progressDialog);
  }

  @Override
  public void onDownloadProgress(long progress, long total) {
    // For example, 512 of 2048 bytes gives 0.25 and progress 25. Because this is float division, a
    // total of 0 yields infinity or NaN instead of throwing.
    float ratio = (((float)progress)) * 1f / ((float)total);
    this.progressDialog.setProgress(((int)(ratio * ((float)100))));
  }

  @Override
  public void onDownloadError(Throwable error) {
    org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(this.progressDialog);
  }
}
