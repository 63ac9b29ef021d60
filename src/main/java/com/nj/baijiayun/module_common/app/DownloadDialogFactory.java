/*
 * Plugs into the update library as the download creator and delegates to
 * UpdateHelper.createDownloadDialog, which returns null when the activity is gone.
 */
package com.nj.baijiayun.module_common.app;

import android.app.Activity;

final class DownloadDialogFactory implements org.lzh.framework.updatepluginlib.creator.DownloadCreator {
  DownloadDialogFactory() {
    super();
  }

  @Override
  public org.lzh.framework.updatepluginlib.callback.DownloadCallback create(org.lzh.framework.updatepluginlib.model.Update updateInfo, Activity context) {
    return UpdateHelper.createDownloadDialog(context);
  }
}
