package com.nj.baijiayun.module_common.app;

import android.app.Activity;

final class DownloadDialogFactory implements org.lzh.framework.updatepluginlib.c.o {
  DownloadDialogFactory() {
    super();
  }

  @Override
  public org.lzh.framework.updatepluginlib.b.d_2 a(org.lzh.framework.updatepluginlib.d.d_2 updateInfo, Activity context) {
    return UpdateHelper.createDownloadDialog(context);
  }
}
