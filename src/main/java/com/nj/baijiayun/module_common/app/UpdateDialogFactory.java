package com.nj.baijiayun.module_common.app;

import android.app.Activity;
import android.app.Dialog;

final class UpdateDialogFactory extends org.lzh.framework.updatepluginlib.c.n {
  UpdateDialogFactory() {
    super();
  }

  @Override
  public Dialog a(org.lzh.framework.updatepluginlib.d.d_2 updateInfo, Activity context) {
    return UpdateHelper.createUpdateDialog(this, updateInfo, context);
  }
}
