package com.nj.baijiayun.module_common.app;

import android.app.ProgressDialog;

import java.io.File;

final class DownloadProgressCallback implements org.lzh.framework.updatepluginlib.b.d_2 {

  final ProgressDialog progressDialog;

  DownloadProgressCallback(ProgressDialog progressDialog) {
    super();
    this.progressDialog = progressDialog;
  }

  @Override
  public void a() {
  }

  @Override
  public void a(File file) {
    org.lzh.framework.updatepluginlib.util.c_2.a(this.progressDialog);
  }

  @Override
  public void a(long progress, long total) {
    float ratio = (((float)progress)) * 1f / ((float)total);
    this.progressDialog.setProgress(((int)(ratio * ((float)100))));
  }

  @Override
  public void a(Throwable error) {
    org.lzh.framework.updatepluginlib.util.c_2.a(this.progressDialog);
  }
}
