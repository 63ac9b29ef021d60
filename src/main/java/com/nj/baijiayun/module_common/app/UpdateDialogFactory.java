/*
 * Supplies the update-available dialog by delegating to UpdateHelper.createUpdateDialog. It passes
 * itself as the creator whose sendDownloadRequest the confirm button later calls.
 */
package com.nj.baijiayun.module_common.app;

import android.app.Activity;
import android.app.Dialog;

final class UpdateDialogFactory extends org.lzh.framework.updatepluginlib.creator.DialogCreator {
  UpdateDialogFactory() {
    super();
  }

  @Override
  public Dialog create(org.lzh.framework.updatepluginlib.model.Update updateInfo, Activity context) {
    return UpdateHelper.createUpdateDialog(this, updateInfo, context);
  }
}
